/*
 * Callback that receives an int through onValue.
 */
package unnamed;

public interface ValueListener {
  void onValue(int v);
}
