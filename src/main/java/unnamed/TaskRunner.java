package unnamed;

/** Hands an event for a destination to its sender; failures go to the callback. */
public class TaskRunner {
    public final Sender sender;

    public interface Sender {
        void send(Job2 destination, Value event);
    }

    public TaskRunner(Sender sender) {
        this.sender = sender;
    }

    public static void runTask(TaskRunner runner, Job2 destination, ErrorCallback callback, Value event) {
        try {
            runner.sender.send(destination, event);
        } catch (RuntimeException e) {
            callback.onFailure(e);
        }
    }
}
