/*
 * Carries a finished task to its ContinuationRunner owner. Cancellation and failure are passed on
 * as they are. A successful result goes through the owner's continuation, and the owner then
 * listens to the task that continuation returns.
 */
package unnamed;

/** Runs an onSuccessTask continuation on a finished task and follows the task it returns. */
public final class ContinuationRunnable implements Runnable {
    public final ContinuationRunner owner;
    public final TaskResult task;

    public ContinuationRunnable(ContinuationRunner owner, TaskResult task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        // Cancellation is checked before the exception, so a canceled task reports only
        // onCanceled.
        if (task.isCanceled()) {
            owner.onCanceled();
            return;
        }
        if (task.getException() != null) {
            owner.onFailure(task.getException());
            return;
        }
        try {
            TaskResult next = ContinuationRunner.getContinuation(owner).then(task.getResult());
            // A null task is turned into a failure, so the owner is not left waiting.
            if (next == null) {
                owner.onFailure(new NullPointerException("The continuation gave no task (null)"));
                return;
            }
            // The owner is registered for all three outcomes on the DIRECT executor, so whichever
            // one the next task ends with reaches it.
            next.addOnSuccessListener(TaskResult.DIRECT, owner);
            next.addOnFailureListener(TaskResult.DIRECT, owner);
            next.addOnCanceledListener(TaskResult.DIRECT, owner);
        } catch (Exception e) {
            owner.onFailure(e);
        }
    }
}
