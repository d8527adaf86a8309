/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

/** A group that holds no rows of its own here: it only says whether the menu's selection wraps. */
public class ItemGroup {

    private final StyleManager style = new StyleManager();
    boolean wrap = true;

    public void setSelectable(boolean selectable) {
    }

    public void setWrap(boolean wrap) {
        this.wrap = wrap;
    }

    public StyleManager getStyle() {
        return style;
    }

    public void setParentStyle(StyleManager parentStyle) {
    }
}
