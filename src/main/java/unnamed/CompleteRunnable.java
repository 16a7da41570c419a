/*
 * Applies the owner's continuation to the finished task and makes the owner a listener of the task
 * it returns, so the owner completes when that second task does.
 */
package unnamed;

/** Runs a continueWithTask continuation and follows the task it returns. */
public final class CompleteRunnable implements Runnable {
    public final TaskContinuation owner;
    public final TaskResult task;

    public CompleteRunnable(TaskContinuation owner, TaskResult task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            TaskResult next = (TaskResult) TaskContinuation.getContinuation(owner).then(task);
            // A null task cannot be followed, so the owner fails with a NullPointerException
            // instead.
            if (next == null) {
                owner.onFailure(new NullPointerException("The continuation gave no task (null)"));
                return;
            }
            next.addOnSuccessListener(TaskResult.DIRECT, owner);
            next.addOnFailureListener(TaskResult.DIRECT, owner);
            next.addOnCanceledListener(TaskResult.DIRECT, owner);
        } catch (Exception e) {
            // An exception from the continuation fails the owner's task directly.
            TaskContinuation.getCompletionSource(owner).setException(e);
        }
    }
}
