/* Stand-in for the outside UI toolkit (unnamed), built on javax.microedition.lcdui. */
package unnamed;

public class ActionEvent {
}
