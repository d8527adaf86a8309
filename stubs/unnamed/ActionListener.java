/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

public interface ActionListener {

    void actionPerformed(ActionEvent e);
}
