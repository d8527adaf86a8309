/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** A text, broken at its new lines and wrapped at spaces to the screen width; the other items extend it. */
public class MessageItem {

    String text;
    BaseScreen screen;

    public MessageItem(String text) {
        this.text = text;
    }

    /** Paints the item from y down and returns the height it took. */
    int paint(Graphics g, int y, int width) {
        Font font = g.getFont();
        int top = y;
        for (int start = 0; start < text.length(); y += font.getHeight()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            while (end > start + 1 && font.substringWidth(text, start, end - start) > width - 4) {
                int space = text.lastIndexOf(' ', end - 1);
                end = space > start ? space : end - 1;
            }
            g.drawSubstring(text, start, end - start, 2, y, Graphics.TOP | Graphics.LEFT);
            start = end < text.length() && " \n".indexOf(text.charAt(end)) >= 0 ? end + 1 : end;
        }
        return y - top;
    }
}
