/*
 * Callback handed the finished task as a TaskResult of its type.
 */
package unnamed;

public interface OnCompleteListener<T> {
    void onComplete(TaskResult<T> task);
}
