/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

public class AppInfo {

    public static String version;
    public static String appName;
    public static String smid;
    public static String stats;
    public static int smidId;
}
