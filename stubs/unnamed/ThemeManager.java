/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

public class ThemeManager {

    private static final ThemeManager instance = new ThemeManager();
    int text;
    int background = 0xFFFFFF;
    int selection = 0xC0C0C0;

    public static ThemeManager getInstance() {
        return instance;
    }

    /** Takes the colours "text,background,selection", each RRGGBB. */
    public void apply(String colours) {
        text = Integer.parseInt(colours.substring(0, 6), 16);
        background = Integer.parseInt(colours.substring(7, 13), 16);
        selection = Integer.parseInt(colours.substring(14, 20), 16);
    }

    int textColor() {
        return StyleManager.useDefaultColor ? StyleManager.defaultColor : text;
    }
}
