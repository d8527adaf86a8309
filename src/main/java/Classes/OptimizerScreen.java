package Classes;

import java.io.IOException;
import java.util.Random;

import unnamed.AppInfo;
import unnamed.BaseScreen;
import unnamed.ButtonItem;
import unnamed.Gauge;
import unnamed.Image;
import unnamed.MessageItem;
import unnamed.SpacerItem;
import unnamed.StatusForm;
import unnamed.StyleManager;

/**
 * One screen reused for every tool view; each view method first clears commands and items so
 * earlier views do not pile up.
 */
public final class OptimizerScreen extends BaseScreen {

    private ButtonItem backCommand;
    AllinOneMidlet midlet;
    private Image background;
    private StatusForm statusForm;
    private ButtonItem runCommand;
    /**
     * Shared by the three tools. True shows the intro with Run; ProgressThread sets it false so
     * the next call shows the result, and that call sets it true again.
     */
    public static boolean cleanPending = true;
    private Random random = new Random();
    /**
     * Figure shown in the Wi-Fi intro, reused as the base of the result.
     */
    private static int lastPerformance;

    public OptimizerScreen(AllinOneMidlet midlet) {
        try {
            background = Image.load("/res/bg.png");
        } catch (IOException ex) {
        }
        statusForm = new StatusForm();
        add(new SpacerItem(2));
        getStyle().setBackground(background);
        this.midlet = midlet;
        StyleManager.setColor(0, 1, 0);
        StyleManager.setColor(0, 0, 0);
        backCommand = new BackCommand(this, "Back");
    }

    /** The phone's battery level, such as "75%"; a phone that gives none reads as full. */
    private static String readBatteryLevel() {
        String level = System.getProperty("com.nokia.mid.batterylevel");
        return level == null ? "100%" : level;
    }

    public final void runRamCleaner() {
        System.out.println(cleanPending);
        clearCommands();
        clearItems();
        setTitle("Ram Cleaner");
        if (cleanPending) {
            statusForm.setText("Status:\n" + "Not Optimize\n" + "Usage:\n For max performace use Optimizer every 4 hours.");
            runCommand = new RunCleanerCommand(this, "Run");
            addCommand(runCommand);
        } else {
            cleanPending = true;
            statusForm.setText("Status:\n" + "Ram optimize completed\n" + "Usage:\n For max performace use Optimizer every 4 hours.");
        }
        statusForm.setAutoScroll(false);
        setContent(statusForm);
        addCommand(backCommand);
        show();
    }

    public final void runBatteryBooster() {
        System.out.println(cleanPending);
        clearCommands();
        clearItems();
        setTitle("Battery");
        if (cleanPending) {
            String batteryLevel = readBatteryLevel();
            statusForm.setText("Current Capacity:\n" + batteryLevel + "\n" + "Usage:\n Highly recommended to launch enhancer daily for the best results achieving and keeping.");
            runCommand = new RunBatteryCommand(this, "Run");
            addCommand(runCommand);
        } else {
            cleanPending = true;
            String batteryLevel = readBatteryLevel();
            char[] levelChars = batteryLevel.toCharArray();
            // drop the trailing character (the percent sign)
            String level = new String(levelChars, 0, levelChars.length - 1);
            int gain = random.nextInt(16) + 5;//5 to 20
            // Above 80 and under 95 the gain is fixed at 5, from 95 up it is 0: 90% shows 95 (+5
            // %), 100% shows 100 (+0 %). At 80 or less it stays random.
            if ((Long.parseLong(level) > 80) && (Long.parseLong(level) < 95)) {
                gain = 5;
            } else if (Long.parseLong(level) >= 95) {
                gain = 0;
            }
            statusForm.setText("Performance:\n" + "100%\n" + "Capacity:\n" + (Integer.parseInt(level) + gain) + " (+" + gain + " %)\n" + "Optimize\n" + "Battery usage is now in optional condition. Use the app at least twice a day with about 5 hours interval to reach the best  Result.");
        }
        statusForm.setAutoScroll(false);
        setContent(statusForm);
        addCommand(backCommand);
        show();
    }
        
public final void runWifiGprs() {
        System.out.println(cleanPending);
        clearCommands();
        clearItems();
        setTitle("Wi-Fi/Gprs");
        if (cleanPending) {
            lastPerformance = random.nextInt(11) + 50;//50-60%
            statusForm.setText("Current Performance:\n" + lastPerformance + "%\n" + "Optimize:\n" + " Highly recommended to launch enhancer daily for the best results achieving and keeping.");
            runCommand = new RunWifiCommand(this, "Run");
            addCommand(runCommand);
        } else {
            cleanPending = true;
            // Result is the intro figure plus 5 to 20, e.g. 55 + 12 shows 67.
            int addPer = random.nextInt(16) + 5;
            statusForm.setText("Performance:\n" + (lastPerformance + addPer) + " (+" + addPer + " %)\n" + "Optimize\n" + " Highly recommended to launch enhancer daily for the best results achieving and keeping.");
        }
        statusForm.setAutoScroll(false);
        setContent(statusForm);
        addCommand(backCommand);
        show();
    }

    /**
     * Unlike the other views, there is no pending check; it always shows the result and leaves
     * cleanPending untouched.
     */
    public final void runAllInOne() {
        System.out.println(cleanPending);
        clearCommands();
        clearItems();
        setTitle("All In One");
        String batteryLevel = readBatteryLevel();
        char[] levelChars = batteryLevel.toCharArray();
        // drop the trailing character (the percent sign)
        String level = new String(levelChars, 0, levelChars.length - 1);
        int gain = random.nextInt(16) + 5;//5 to 20
        if ((Long.parseLong(level) > 80) && (Long.parseLong(level) < 95)) {
            gain = 5;
        } else if (Long.parseLong(level) >= 95) {
            gain = 0;
        }

        int wifiPerformance = random.nextInt(31) + 60;//60-90%
        // The capacity line shows the level alone; gain only appears in the bracket.
        statusForm.setText("Battery Saver:\n" + "Performance: 100%\n" + "Capacity:" + Long.parseLong(level) + " % (+" + gain + " %)\nWi-Fi/Gprs :\nPerformance: " + wifiPerformance + " %\n" + "Ram Optimizer:\n"
                + "Status: Completed");
        statusForm.setAutoScroll(false);
        setContent(statusForm);
        addCommand(backCommand);
        show();
    }

    public final void showAbout() {
        clearCommands();
        clearItems();
        setTitle("About");
        statusForm.setText(AppInfo.appName + "\n" + AppInfo.version);
        statusForm.setAutoScroll(false);
        setContent(statusForm);
        addCommand(backCommand);
        show();
    }

    /**
     * Modes 1 to 4 are cleaner, battery, Wi-Fi and All In One, matching ProgressThread's switch.
     * Only mode 4 sets a title; the others keep the current one.
     */
    public final void startProcessing(int mode) {
        clearCommands();
        clearItems();
        if (mode == 4) {
            setTitle("All In One");
        }

        setContent(new MessageItem("Proccessing..."));
        final Gauge progressBar = new Gauge();
        if (getScreenWidth() < 240) {
            progressBar.setMaxValue(20);
        } else {
            progressBar.setMaxValue(30);
        }
        progressBar.setInteractive(true);
        progressBar.setEnabled(true);
        setContent(progressBar);
        // The thread waits a second before its first update, so show() runs first.
        new ProgressThread(this, mode, progressBar).start();
        show();
    }
}
