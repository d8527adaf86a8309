package Classes;

import java.io.IOException;

import unnamed.AppInfo;
import unnamed.BaseScreen;
import unnamed.ButtonItem;
import unnamed.Image;
import unnamed.ItemGroup;
import unnamed.ItemList;
import unnamed.MenuView;
import unnamed.StyleManager;

/**
 * Main menu of seven icon buttons; choices are handled by MainMenuListener.
 */
public final class MainMenuScreen extends BaseScreen {

    private Image[] icons;
    MenuView menuList;
    AllinOneMidlet midlet;
    /**
     * Both start true. False marks a screen requested from the menu that
     * AllinOneMidlet.startMainApp has not yet shown.
     */
    static boolean aboutPending = true;
    static boolean allInOnePending = true;

    public MainMenuScreen(AllinOneMidlet midlet) {
        this.midlet = midlet;
        // The array length drives the menu loop, so it must stay at seven to match the listener's
        // indices 0 to 6.
        icons = new Image[7];
        ButtonItem item = null;
        try {
            Image.load("/res/bg.png");
            icons[0] = Image.load("/res/cleanmaster.png");
            icons[1] = Image.load("/res/battery.png");
            icons[2] = Image.load("/res/wi-fi.png");
            icons[3] = Image.load("/res/runall.png");
            icons[4] = Image.load("/res/more.png");
            icons[5] = Image.load("/res/about.png");
            icons[6] = Image.load("/res/exit.png");
            // Below 240 px wide each icon is halved with integer division, e.g. 45x45 becomes
            // 22x22.
            if (getScreenWidth() < 240) {
                for (int i = 0; i < icons.length; i++) {
                    icons[i] = icons[i].resize((icons[i].getWidth() * 50) / 100, (icons[i].getHeight() * 50) / 100);
                }
            }
        } catch (IOException e) {
            System.out.println("11111111111111");
        }

        ItemList itemList = new ItemList();
        StyleManager menuStyle = StyleManager.create("hhhh");
        getStyle().setStyle(menuStyle);
        StyleManager.setDefault(true);
        refreshLayout();
        setTitle(AppInfo.appName);
        for (int i = 0; i < icons.length; i++) {
            item = null;
            // Labels are space-padded; narrow screens get shorter labels for the first four
            // entries.
            if (i == 0) {
                if (getScreenWidth() < 240) {
                    item = new ButtonItem("Ram Cleaner                    ", icons[i]);
                } else {
                    item = new ButtonItem(" Ram Cleaner                  ", icons[i]);
                }
            } else if (i == 1) {
                if (getScreenWidth() < 240) {
                    item = new ButtonItem("Battery  Booster ", icons[i]);
                } else {
                    item = new ButtonItem(" Battery  Booster                 ", icons[i]);
                }
            } else if (i == 2) {
                if (getScreenWidth() < 240) {
                    item = new ButtonItem("Wi-Fi / Gprs", icons[i]);
                } else {
                    item = new ButtonItem(" Wi-Fi / Gprs                    ", icons[i]);
                }
            } else if (i == 3) {
                if (getScreenWidth() < 240) {
                    item = new ButtonItem("All In One", icons[i]);
                } else {
                    item = new ButtonItem(" All In One              ", icons[i]);
                }
            } else if (i == 4) {
                item = new ButtonItem(" More                                 ", icons[i]);
            } else if (i == 5) {
                item = new ButtonItem(" About                               ", icons[i]);
            } else if (i == 6) {
                item = new ButtonItem(" Exit                                  ", icons[i]);
            }
            itemList.append(item);

            // The view is rebuilt on every pass over the same growing list; only the one from the
            // last pass, holding all seven items, reaches setContent.
            menuList = new MenuView(itemList);
            final ItemGroup bList = new ItemGroup();
            bList.setSelectable(false);
            bList.setWrap(false);

            if (getScreenWidth() >= 240) {
                bList.getStyle().setStyle(menuStyle);
                bList.setParentStyle(this.getStyle());
            }
            menuList.addItem(bList);

            menuList.addListener(new MainMenuListener(this));
        }
        setContent(menuList);
        refreshLayout();
    }

    public final void showMenu() {
        this.show();
    }
}
