package unnamed;

/** Runs critical sections one at a time. */
public class Dispatcher3 {
    public interface Task {
        Object execute();
    }

    public synchronized Object dispatch(Task task) {
        return task.execute();
    }
}
