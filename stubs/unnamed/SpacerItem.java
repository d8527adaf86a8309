/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

import javax.microedition.lcdui.Graphics;

public class SpacerItem extends MessageItem {

    private final int height;

    public SpacerItem(int height) {
        super("");
        this.height = height;
    }

    int paint(Graphics g, int y, int width) {
        return height;
    }
}
