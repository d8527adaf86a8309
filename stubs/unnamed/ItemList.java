/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

import java.util.Vector;

public class ItemList extends Vector {

    public void append(ButtonItem item) {
        addElement(item);
    }
}
