package Classes;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;

import smapps.AdLoader;
import smapps.AdListener;

import unnamed.AppInfo;
import unnamed.AppRegistry;
import unnamed.ResourceFile;
import unnamed.ThemeManager;

/**
 * MIDlet entry point; it also serves as the AdListener handed to every AdLoader it creates.
 */
public class AllinOneMidlet extends MIDlet implements AdListener {

    MainMenuScreen mainMenu;
    public OptimizerScreen optimizer;
    /**
     * Set at the start of startApp; other classes reach the screens through it, so it is null
     * before then.
     */
    public static AllinOneMidlet midlet;
    public static String isRFWP = "Yes";
    public String ourHomePageURL = "http://moreapps.example/moreApp/smfa.html";
    private AdLoader adController;

    public void startApp() {
        midlet = this;

        // A missing or non-numeric property is swallowed here; AppInfo fields assigned before the
        // failing line keep their values and later ones stay unset.
        try {
            AppInfo.version = "Version " + getAppProperty("MIDlet-Version");
            getAppProperty("MIDlet-Vendor");
            AppInfo.appName = getAppProperty("MIDlet-Name");
            AppInfo.smid = getAppProperty("SMID");
            AppInfo.stats = getAppProperty("STATS");
            getAppProperty("IOF");
            getAppProperty("ZID");
            getAppProperty("IA-X-appID");
            getAppProperty("WWWD");
            // Throws when SMID is absent or not an integer, leaving smidId at its previous value.
            AppInfo.smidId = Integer.parseInt(AppInfo.smid);
        } catch (Exception e) {
        }
        AppRegistry.register(this);
        try {
            ResourceFile resFile = ResourceFile.open("/res/nokia_theme.res");
            ThemeManager.getInstance().apply(resFile.readResource("NokiaTheme"));
            System.out.println("Free Memory after Them Load: " + Runtime.getRuntime().freeMemory());
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Built after the theme step; a failed theme load only prints its trace and startup
        // continues.
        mainMenu = new MainMenuScreen(this);
        optimizer = new OptimizerScreen(this);
        launchAd();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        notifyDestroyed();
    }

    public void ExisMainApp() {
        destroyApp(true);
    }

    public void openUrl(String url) {
        System.out.println("openUrl " + url);
        // Empty or non-http URLs fall back to the home page; a null url throws here, outside the
        // try.
        if (url.length() == 0 || !url.startsWith("http")) {
            url = ourHomePageURL;
        }

        try {
            System.out.println("openUrl " + url);
            platformRequest(url);
        } catch (Exception ex) {
        }
    }

    /**
     * A false flag means the menu asked for that screen. It is reset to true and the screen shown
     * once, About before All In One. With both flags true the menu is shown.
     */
    public void startMainApp() {
        if (!MainMenuScreen.aboutPending) {
            MainMenuScreen.aboutPending = true;
            midlet.optimizer.showAbout();
        } else if (!MainMenuScreen.allInOnePending) {
            MainMenuScreen.allInOnePending = true;
            midlet.optimizer.startProcessing(4);
        } else {
            mainMenu.showMenu();
        }
    }

 
    public void launchAd() {
        // Each call builds a new AdLoader from the AppInfo values read in startApp.
        adController = new AdLoader(this, AppInfo.smidId, AppInfo.stats, this);
        adController.start();
    }

    public void midpStop() {
        adController = new AdLoader(this, AppInfo.smidId, AppInfo.stats, this);
        adController.stop();
    }

}
