/*
 * Callback with one method that receives a String.
 */
package unnamed;

public interface StringListener {
    void onStringReceived(String charSequence);
}
