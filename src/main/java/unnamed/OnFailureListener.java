/*
 * Callback handed the exception with which a task failed.
 */
package unnamed;

public interface OnFailureListener {
    void onFailure(Exception e);
}
