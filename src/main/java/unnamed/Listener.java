/*
 * Receives the item each time one is added or removed.
 */
package unnamed;

public interface Listener<S> {
    void onAdded(S s);
    void onRemoved(S s);
}
