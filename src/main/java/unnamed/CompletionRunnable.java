package unnamed;

/** Runs a continueWith continuation on a finished task and completes the next task with its value. */
public final class CompletionRunnable implements Runnable {
    public final ContinuationTask owner;
    public final TaskResult task;

    public CompletionRunnable(ContinuationTask owner, TaskResult task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public void run() {
        CompletionSource source = ContinuationTask.getCompletionSource(owner);
        if (task.isCanceled()) {
            source.setCanceled();
            return;
        }
        try {
            source.setResult(ContinuationTask.getContinuation(owner).then(task));
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
