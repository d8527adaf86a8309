/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/** Rows of icon and label; up and down move the selection, fire runs the listeners. */
public class MenuView extends MessageItem {

    private final ItemList rows;
    private final Vector listeners = new Vector();
    private ItemGroup group = new ItemGroup();
    private int selected;
    private int top;
    private int rowHeight = 1;

    public MenuView(ItemList rows) {
        super("");
        this.rows = rows;
    }

    public int getSelectedIndex() {
        return selected;
    }

    public void addListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    public void addItem(ItemGroup group) {
        this.group = group;
    }

    void keyPressed(int action) {
        int last = rows.size() - 1;
        if (action == Canvas.UP) {
            selected = selected > 0 ? selected - 1 : group.wrap ? last : 0;
        } else if (action == Canvas.DOWN) {
            selected = selected < last ? selected + 1 : group.wrap ? 0 : last;
        } else if (action == Canvas.FIRE) {
            for (int i = 0; i < listeners.size(); i++) {
                ((ActionListener) listeners.elementAt(i)).actionPerformed(new ActionEvent());
            }
        }
        screen.repaint();
    }

    void pointerPressed(int y) {
        if (y >= top && y < top + rows.size() * rowHeight) {
            selected = (y - top) / rowHeight;
            keyPressed(Canvas.FIRE);
        }
    }

    int paint(Graphics g, int y, int width) {
        ThemeManager theme = ThemeManager.getInstance();
        top = y;
        rowHeight = g.getFont().getHeight() + 4;
        for (int i = 0; i < rows.size(); i++) {
            Image icon = ((ButtonItem) rows.elementAt(i)).icon;
            rowHeight = Math.max(rowHeight, icon == null ? 0 : icon.getHeight() + 4);
        }
        for (int i = 0; i < rows.size(); i++, y += rowHeight) {
            ButtonItem row = (ButtonItem) rows.elementAt(i);
            if (i == selected) {
                g.setColor(theme.selection);
                g.fillRect(0, y, width, rowHeight);
                g.setColor(theme.textColor());
            }
            int x = 2;
            if (row.icon != null) {
                g.drawImage(row.icon.image, x, y + 2, Graphics.TOP | Graphics.LEFT);
                x += row.icon.getWidth() + 4;
            }
            g.drawString(row.label, x, y + 2, Graphics.TOP | Graphics.LEFT);
        }
        return y - top;
    }
}
