/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

import javax.microedition.lcdui.Command;

public class ButtonItem implements ActionListener {

    final String label;
    final Image icon;
    final Command command;

    public ButtonItem(String label) {
        this(label, null);
    }

    public ButtonItem(String label, Image icon) {
        this.label = label;
        this.icon = icon;
        command = new Command(label, Command.SCREEN, 1);
    }

    public void actionPerformed(ActionEvent e) {
    }
}
