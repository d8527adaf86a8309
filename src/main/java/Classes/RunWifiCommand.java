package Classes;

import unnamed.ActionEvent;
import unnamed.ButtonItem;

/**
 * Run button on the Wi-Fi intro; starts mode 3, whose thread reopens the Wi-Fi result.
 */
final class RunWifiCommand extends ButtonItem {

    private final OptimizerScreen optimizer;

    RunWifiCommand(OptimizerScreen optimizer, String name) {
        super(name);
        this.optimizer = optimizer;
    }

    public void actionPerformed(final ActionEvent e) {
        optimizer.startProcessing(3);
    }
}
