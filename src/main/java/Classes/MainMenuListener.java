package Classes;

import unnamed.ActionEvent;
import unnamed.ActionListener;

final class MainMenuListener implements ActionListener {

    private final MainMenuScreen mainMenu;

    MainMenuListener(MainMenuScreen mainMenu) {
        this.mainMenu = mainMenu;
    }

    /**
     * Indices follow the append order in MainMenuScreen: 0 Ram Cleaner through 6 Exit. Reordering
     * the menu must be mirrored here.
     */
    public final void actionPerformed(ActionEvent e) {
        final int choice = mainMenu.menuList.getSelectedIndex();
        if (choice == 0) {
            mainMenu.midlet.optimizer.runRamCleaner();
        } else if (choice == 1) {
            mainMenu.midlet.optimizer.runBatteryBooster();
        } else if (choice == 2) {
            mainMenu.midlet.optimizer.runWifiGprs();
        } else if (choice == 3) {
            // Clearing the flag makes startMainApp run All In One next; pressing again while it is
            // false does nothing.
            if (MainMenuScreen.allInOnePending) {
                MainMenuScreen.allInOnePending = false;
                mainMenu.midlet.launchAd();
            }
        } else if (choice == 4) {
            AllinOneMidlet.midlet.openUrl(mainMenu.midlet.ourHomePageURL);
        } else if (choice == 5) {
            if (MainMenuScreen.aboutPending) {
                MainMenuScreen.aboutPending = false;
                mainMenu.midlet.launchAd();
            }
        } else if (choice == 6) {
            mainMenu.midlet.midpStop();
        }
    }
}
