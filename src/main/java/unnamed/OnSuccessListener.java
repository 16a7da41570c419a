/*
 * Callback handed the result of type T when a task succeeds.
 */
package unnamed;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
