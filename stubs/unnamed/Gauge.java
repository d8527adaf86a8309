/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

import javax.microedition.lcdui.Graphics;

/** A progress bar; it takes no keys here, so interactive and enabled change nothing. */
public class Gauge extends MessageItem {

    private int maxValue = 100;
    private int value;

    public Gauge() {
        super("");
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setInteractive(boolean interactive) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setValue(int value) {
        this.value = Math.max(0, Math.min(value, maxValue));
        screen.repaint();
    }

    int paint(Graphics g, int y, int width) {
        g.drawRect(2, y + 2, width - 5, 10);
        g.fillRect(2, y + 2, (width - 4) * value / maxValue, 10);
        return 14;
    }
}
