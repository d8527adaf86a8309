/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

public class StyleManager {

    static boolean useDefaultColor;
    static int defaultColor;
    Image background;

    public static StyleManager create(String name) {
        return new StyleManager();
    }

    public void setStyle(StyleManager other) {
        background = other.background;
    }

    public void setBackground(Image background) {
        this.background = background;
    }

    /** Whether text is painted in the colour that setColor gives, rather than in the theme's. */
    public static void setDefault(boolean useDefaultColor) {
        StyleManager.useDefaultColor = useDefaultColor;
    }

    public static void setColor(int red, int green, int blue) {
        defaultColor = (red << 16) | (green << 8) | blue;
    }
}
