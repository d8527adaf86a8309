package Classes;

import unnamed.ActionEvent;
import unnamed.ButtonItem;

/**
 * Button that returns from any OptimizerScreen view to the main menu.
 */
final class BackCommand extends ButtonItem {

    private final OptimizerScreen optimizer;

    BackCommand(OptimizerScreen optimizer, String name) {
        super(name);
        this.optimizer = optimizer;
    }

    public void actionPerformed(final ActionEvent e) {
        optimizer.midlet.mainMenu.show();
    }
}
