/*
 * Callback that receives two int values in a single call.
 */
package unnamed;

public interface IntPairCallback {
    void onPair(int intX, int intY);
}
