/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

public class StyleManager {

    static boolean useDefaultColor;
    static int defaultColor;
    private String name;
    Image background;

    public static StyleManager create(String name) {
        StyleManager style = new StyleManager();
        style.name = name;
        return style;
    }

    public void setStyle(StyleManager other) {
        name = other.name;
        background = other.background;
    }

    public void setBackground(Image background) {
        this.background = background;
    }

    public static void setDefault(boolean useDefaultColor) {
        StyleManager.useDefaultColor = useDefaultColor;
    }

    public static void setColor(int red, int green, int blue) {
        defaultColor = (red << 16) | (green << 8) | blue;
    }
}
