/* Stand-in for the outside ad library (smapps): no ads are shown, see AdLoader. */
package smapps;

public interface AdListener {

    void startMainApp();

    void ExisMainApp();
}
