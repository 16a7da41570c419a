package unnamed;

/** Holds back the crash-report start-up until data collection is allowed. */
public class TaskScheduler {
    public final CompletionSource<Void> permission = new CompletionSource<>();

    public TaskScheduler(boolean dataCollectionEnabled) {
        if (dataCollectionEnabled) {
            permission.setResult(null);
        }
    }

    /** Completes once data collection is allowed. */
    public TaskResult<Void> getInitialTask() {
        return permission.getTask();
    }
}
