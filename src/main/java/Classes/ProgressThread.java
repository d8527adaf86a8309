package Classes;

import unnamed.AppRegistry;
import unnamed.Gauge;

/**
 * Steps the gauge, then opens the result view for its mode.
 */
final class ProgressThread extends Thread {

    private boolean running;
    private int progress;
    private final int mode;
    private final Gauge progressBar;
    private final OptimizerScreen owner;

    ProgressThread(OptimizerScreen owner, int mode, Gauge progressBar) {
        this.owner = owner;
        this.mode = mode;
        this.progressBar = progressBar;
        running = true;
        progress = -1;
    }

    public final void run() {
        try {
            sleep(1000L);
            // Ends without a result as soon as the registry's session id no longer matches the
            // owner's.
            while (AppRegistry.getInstance().getSessionId() == owner.getSessionId()) {
                // Progress runs from -1 past 99, so 102 ticks: about 10 s at 100 ms, about 51 s at
                // 500 ms, plus the first second.
                if (mode == 4) {
                    sleep(500L);
                } else {
                    sleep(100L);
                }
                if (running) {
                    if (progress > 99) {
                        running = false;
                        // Modes 1 to 3 clear cleanPending so the tool shows its result view; mode
                        // 4 goes straight to All In One. Any other mode ends with no view.
                        switch (mode) {
                            case 1: {
                                owner.cleanPending = false;
                                owner.midlet.optimizer.runRamCleaner();
                                return;
                            }
                            case 2: {
                                owner.cleanPending = false;
                                owner.midlet.optimizer.runBatteryBooster();
                                return;
                            }
                            case 3: {
                                owner.cleanPending = false;
                                owner.midlet.optimizer.runWifiGprs();
                                return;
                            }
                            case 4: {
                                owner.midlet.optimizer.runAllInOne();
                                return;
                            }
                        }
                        return;
                    }
                    progress++;
                }
                progressBar.setValue(progress);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
