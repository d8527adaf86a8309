/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class AppRegistry {

    private static AppRegistry instance;
    private final Display display;
    private BaseScreen shown;

    private AppRegistry(Display display) {
        this.display = display;
    }

    public static void register(MIDlet midlet) {
        instance = new AppRegistry(Display.getDisplay(midlet));
    }

    public static AppRegistry getInstance() {
        return instance;
    }

    void show(BaseScreen screen) {
        shown = screen;
        display.setCurrent(screen);
    }

    public int getSessionId() {
        return shown == null ? 0 : shown.getSessionId();
    }
}
