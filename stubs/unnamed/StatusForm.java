/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

public class StatusForm extends MessageItem {

    public StatusForm() {
        super("");
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The form never scrolls by itself here, which is what false asks. */
    public void setAutoScroll(boolean autoScroll) {
    }
}
