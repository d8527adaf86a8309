/*
 * Drives the AllinOne MIDlet through MicroEmulator's headless mode and checks each main-menu job
 * by reading the screen as text. One emulator run is started before all tests, and every helper
 * uses its static display access. Tests run in name order: each opens a row from the main menu and
 * returns to it with back(), so a test that ends elsewhere can break the ones after it. A screen
 * is turned into text by view() and matched by regular expressions that are polled until they
 * match or time out. The battery reading comes from a system property that the tests change
 * between runs, and log messages are kept so that a request sent to the platform can be checked.
 */
package Classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;
import org.microemu.log.Logger;

import unnamed.BaseScreen;

/** Runs each job of the main menu in MicroEmulator's headless mode, as a user does: keys and soft keys. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuJobsTest {

    /**
     * Set once in start() and shared by every test, because JUnit makes a new instance for each
     * test while the emulator runs only once.
     */
    private static DisplayAccess display;
    /**
     * Holds the message of every log event since start(), and is never cleared, so job6's search
     * also sees anything logged by earlier tests.
     */
    private static final Vector log = new Vector();
    /**
     * With DOTALL and no MULTILINE, this matches only a view titled AllinOne that shows no item
     * text and has no commands.
     */
    private static final String MENU = "^AllinOne\n$";

    @BeforeClass
    public static void start() {
        // Sets the reading the app sees from its start, before any test changes it.
        System.setProperty("com.nokia.mid.batterylevel", "75%");
        Logger.addAppender(event -> log.addElement(event.getMessage()));
        Headless.main(new String[] {"--usesystemclassloader", "--propertiesjad", "AllinOne.jad", "Classes.AllinOneMidlet"});
        // This is read right after main returns, so the code relies on the MIDlet already running
        // by then.
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    private static void press(int action) {
        // Turns a game action such as Canvas.UP into the current canvas's key code; it throws
        // ClassCastException if the current displayable is not a Canvas.
        display.keyPressed(((Canvas) display.getCurrent()).getKeyCode(action));
    }

    /** What the current screen shows: its title, its text and its commands. */
    private static String view() {
        Displayable current = display.getCurrent();
        if (current == null) {
            // With nothing shown, no titled pattern can match, so await keeps polling.
            return "";
        }
        // Title, a newline, then each item's text on its own line; a displayable that is not a
        // BaseScreen adds no text, e.g. "Ram Cleaner\nStatus:\nNot Optimize\n…".
        String view = current.getTitle() + "\n" + (current instanceof BaseScreen ? ((BaseScreen) current).getText() : "");
        Vector commands = display.getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            // Labels are joined with no separator, so the Ram Cleaner screen ends in
            // "[Run][Back]".
            view += "[" + ((CommandUI) commands.elementAt(i)).getCommand().getLabel() + "]";
        }
        return view;
    }

    private static boolean poll(BooleanSupplier done, int seconds) throws InterruptedException {
        // The condition is checked before the deadline, so a condition already true returns at
        // once. Otherwise it is rechecked every 100 ms until about `seconds` have passed; 1000L
        // keeps the product in long.
        for (long end = System.currentTimeMillis() + seconds * 1000L; !done.getAsBoolean(); Thread.sleep(100)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
        }
        return true;
    }

    /** Waits until the current screen shows what the pattern asks, and returns the match. */
    private static Matcher await(String regex, int seconds) throws InterruptedException {
        // DOTALL lets .* cross the newlines between lines of the view. One matcher is reset to
        // each fresh view, so after success it still holds the groups found in the last view.
        // find() is used, so a pattern without $ may match just the start of the view.
        Matcher matcher = Pattern.compile(regex, Pattern.DOTALL).matcher("");
        // On timeout, the failure message shows the pattern and the view at that moment.
        assertTrue(regex + " not in " + view(), poll(() -> matcher.reset(view()).find(), seconds));
        return matcher;
    }

    /** From the main menu: moves to the row and fires it. */
    private static void open(int row) throws InterruptedException {
        // Waits for the menu first, so no key press goes to a screen that is still closing.
        await(MENU, 5);
        // Six UP presses reach row 0 from any row up to 6 only if the selection stops at the top
        // instead of wrapping; the DOWN presses then count rows from 0.
        for (int i = 0; i < 6; i++) {
            press(Canvas.UP);
        }
        for (int i = 0; i < row; i++) {
            press(Canvas.DOWN);
        }
        press(Canvas.FIRE);
    }

    private static void choose(String label) {
        // Fires every command whose label equals the given one exactly. No match does nothing and
        // raises no error, so the mistake shows up later as a failed await.
        Vector commands = display.getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            if (command.getLabel().equals(label)) {
                display.commandAction(command, display.getCurrent());
            }
        }
    }

    /** Back to the main menu, which the next job's open must find working. */
    private static void back() throws InterruptedException {
        choose("Back");
        // Fails the test if the menu is not back within 5 s, rather than letting the next test's
        // open() fail.
        await(MENU, 5);
    }

    /** Sets the phone's battery reading, or takes it away where null, as on phones that give none. */
    private static void battery(String reading) {
        if (reading == null) {
            // Without the property, the tests expect the app to report 100% (see levels in job3
            // and job5).
            System.clearProperty("com.nokia.mid.batterylevel");
        } else {
            System.setProperty("com.nokia.mid.batterylevel", reading);
        }
    }

    @Test
    public void job1StartShowsMainMenuTitledWithMidletName() throws Exception {
        await(MENU, 5);
        assertTrue(display.getCurrent() instanceof MainMenuScreen);
    }

    @Test
    public void job2RamCleaner() throws Exception {
        open(0);
        // The .* line allows any text between the status and the commands; Run and Back must both
        // be offered before Run is chosen.
        await("^Ram Cleaner\nStatus:\nNot Optimize\n.*\n\\[Run\\]\\[Back\\]$", 5);
        choose("Run");
        // The processing screen has an empty item line and no commands, so Back is not offered
        // while the job is running.
        await("^Ram Cleaner\nProccessing...\n\n$", 5);
        await("^Ram Cleaner\nStatus:\nRam optimize completed\n.*\n\\[Back\\]$", 30);
        back();
    }

    @Test
    public void job3BatteryBoosterAddsFiveToTwentyBelow80FiveTo95AndNothingAboveOrWithoutReading() throws Exception {
        // Paired with levels by index, with null expected as 100. Worked cases: 75 gets 5..20
        // added (e.g. +12 gives 87), 90 gets exactly 5 (95), and 97 and 100 get 0.
        String[] readings = {"75%", "90%", "97%", null};
        int[] levels = {75, 90, 97, 100};
        for (int i = 0; i < readings.length; i++) {
            battery(readings[i]);
            int level = levels[i];
            open(1);
            // The "%\n" stops 75 from matching a longer number such as 750.
            await("^Battery\nCurrent Capacity:\n" + level + "%\n", 5);
            choose("Run");
            // Group 1 is the new capacity and group 2 the amount added; the line after this one
            // checks that they add up.
            Matcher result = await("^Battery\nPerformance:\n100%\nCapacity:\n(\\d+) \\(\\+(\\d+) %\\)", 30);
            int added = Integer.parseInt(result.group(2));
            assertEquals(level + added, Integer.parseInt(result.group(1)));
            if (level <= 80) {
                assertTrue(added >= 5 && added <= 20);
            } else {
                assertEquals(level < 95 ? 5 : 0, added);
            }
            // Back inside the loop, so each reading starts from the main menu again.
            back();
        }
    }

    @Test
    public void job4WifiGprs() throws Exception {
        open(2);
        int before = Integer.parseInt(await("^Wi-Fi/Gprs\nCurrent Performance:\n(\\d+)%", 5).group(1));
        // Within 50..60 before Run; with 5..20 added, the result lies between 55 and 80.
        assertTrue(before >= 50 && before <= 60);
        choose("Run");
        Matcher result = await("^Wi-Fi/Gprs\nPerformance:\n(\\d+) \\(\\+(\\d+) %\\)", 30);
        int added = Integer.parseInt(result.group(2));
        assertTrue(added >= 5 && added <= 20);
        assertEquals(before + added, Integer.parseInt(result.group(1)));
        back();
    }

    @Test
    public void job5AllInOneWithAndWithoutBatteryReading() throws Exception {
        String[] readings = {"75%", null};
        int[] levels = {75, 100};
        for (int i = 0; i < readings.length; i++) {
            battery(readings[i]);
            open(3);
            await("^All In One\nProccessing...\n", 5);
            // The pattern is anchored at both ends and allows up to 120 s, because all three jobs
            // run. Only the capacity is tied to the reading, and group 1 is the Wi-Fi/Gprs
            // performance.
            Matcher result = await("^All In One\nBattery Saver:\nPerformance: 100%\nCapacity:" + levels[i] + " % \\(\\+\\d+ %\\)\n"
                    + "Wi-Fi/Gprs :\nPerformance: (\\d+) %\nRam Optimizer:\nStatus: Completed\n\\[Back\\]$", 120);
            int performance = Integer.parseInt(result.group(1));
            assertTrue(performance >= 60 && performance <= 90);
            back();
        }
    }

    @Test
    public void job6MoreHandsHomePageToPhone() throws Exception {
        open(4);
        String request = "following URL: http://moreapps.example/moreApp/smfa.html";
        // The request is found in the collected log messages, and the assertion message prints the
        // whole log on failure. The menu must then come back without any Back command being
        // chosen.
        assertTrue(log.toString(), poll(() -> log.toString().contains(request), 5));
        await(MENU, 5);
    }

    @Test
    public void job7About() throws Exception {
        open(5);
        await("^About\nAllinOne\nVersion 1.0.0\n\\[Back\\]$", 5);
        back();
    }

    @Test
    public void job9ExitDestroysMidlet() throws Exception {
        open(6);
        // Also passes once no MIDlet is current, since instanceof is false for null.
        assertTrue(poll(() -> !(MIDletBridge.getCurrentMIDlet() instanceof AllinOneMidlet), 5));
    }
}
