/* Stand-in for the outside ad library (smapps): shows no ad and hands straight on to the listener. */
package smapps;

import javax.microedition.midlet.MIDlet;

public class AdLoader {

    private final AdListener listener;

    public AdLoader(MIDlet midlet, int smid, String stats, AdListener listener) {
        this.listener = listener;
    }

    public void start() {
        listener.startMainApp();
    }

    public void stop() {
        listener.ExisMainApp();
    }
}
