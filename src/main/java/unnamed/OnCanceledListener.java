/*
 * Callback run when a task is cancelled; it takes no arguments.
 */
package unnamed;

public interface OnCanceledListener {
    void onCanceled();
}
