/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;

/** A canvas that paints its title, then its items top to bottom over its style's background, in the theme's colours. */
public class BaseScreen extends Canvas implements CommandListener {

    private final StyleManager style = new StyleManager();
    private final Vector items = new Vector();
    private final Vector buttons = new Vector();
    private MenuView menu;

    public BaseScreen() {
        setCommandListener(this);
    }

    public int getScreenWidth() {
        return getWidth();
    }

    public StyleManager getStyle() {
        return style;
    }

    public void refreshLayout() {
        repaint();
    }

    public void add(MessageItem item) {
        item.screen = this;
        items.addElement(item);
        if (item instanceof MenuView) {
            menu = (MenuView) item;
        }
        refreshLayout();
    }

    public void setContent(MessageItem item) {
        add(item);
    }

    public void clearItems() {
        items.removeAllElements();
        menu = null;
    }

    public void addCommand(ButtonItem button) {
        buttons.addElement(button);
        addCommand(button.command);
    }

    public void clearCommands() {
        for (int i = 0; i < buttons.size(); i++) {
            removeCommand(((ButtonItem) buttons.elementAt(i)).command);
        }
        buttons.removeAllElements();
    }

    public void commandAction(Command command, Displayable displayable) {
        for (int i = 0; i < buttons.size(); i++) {
            ButtonItem button = (ButtonItem) buttons.elementAt(i);
            if (button.command == command) {
                button.actionPerformed(new ActionEvent());
                return;
            }
        }
    }

    public void show() {
        AppRegistry.getInstance().show(this);
    }

    public int getSessionId() {
        return hashCode();
    }

    /** The texts of the items shown, each on a line of its own. */
    public String getText() {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < items.size(); i++) {
            text.append(((MessageItem) items.elementAt(i)).text).append('\n');
        }
        return text.toString();
    }

    protected void paint(Graphics g) {
        ThemeManager theme = ThemeManager.getInstance();
        g.setColor(theme.background);
        g.fillRect(0, 0, getWidth(), getHeight());
        if (style.background != null) {
            g.drawImage(style.background.image, 0, 0, Graphics.TOP | Graphics.LEFT);
        }
        int y = 0;
        if (getTitle() != null) {
            y = g.getFont().getHeight() + 4;
            g.setColor(theme.selection);
            g.fillRect(0, 0, getWidth(), y);
            g.setColor(theme.textColor());
            g.drawString(getTitle(), getWidth() / 2, 2, Graphics.TOP | Graphics.HCENTER);
        }
        for (int i = 0; i < items.size(); i++) {
            g.setColor(theme.textColor());
            y += ((MessageItem) items.elementAt(i)).paint(g, y, getWidth());
        }
    }

    protected void keyPressed(int keyCode) {
        if (menu != null) {
            menu.keyPressed(getGameAction(keyCode));
        }
    }

    protected void pointerPressed(int x, int y) {
        if (menu != null) {
            menu.pointerPressed(y);
        }
    }
}
