package Classes;

import unnamed.ActionEvent;
import unnamed.ButtonItem;

/**
 * Run button on the cleaner intro; starts mode 1, whose thread reopens the cleaner result.
 */
final class RunCleanerCommand extends ButtonItem {

    private final OptimizerScreen optimizer;

    RunCleanerCommand(OptimizerScreen optimizer, String name) {
        super(name);
        this.optimizer = optimizer;
    }

    public void actionPerformed(final ActionEvent e) {
        optimizer.startProcessing(1);
    }
}
