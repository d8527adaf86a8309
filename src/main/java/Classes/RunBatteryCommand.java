package Classes;

import unnamed.ActionEvent;
import unnamed.ButtonItem;

/**
 * Run button on the battery intro; starts mode 2, whose thread reopens the battery result.
 */
final class RunBatteryCommand extends ButtonItem {

    private final OptimizerScreen optimizer;

    RunBatteryCommand(OptimizerScreen optimizer, String name) {
        super(name);
        this.optimizer = optimizer;
    }

    public void actionPerformed(final ActionEvent e) {
        optimizer.startProcessing(2);
    }
}
