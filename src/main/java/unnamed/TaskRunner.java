package unnamed;

/** Hands an event for a destination to its backend; failures go to the callback. */
public class TaskRunner {
    public final ResultHandler handler;

    public TaskRunner(ResultHandler handler) {
        this.handler = handler;
    }

    public static void runTask(TaskRunner runner, Job2 destination, ErrorCallback callback, Value event) {
        try {
            runner.handler.handle(new Job(destination), new Result(event), callback);
        } catch (RuntimeException e) {
            callback.onFailure(e);
        }
    }
}
