/*
 * Wraps a DataStore as a Dispatcher3 task whose execution returns the store's size boxed as an
 * Object.
 */
package unnamed;

public final class CallableTask implements Dispatcher3.Task {
    public final DataStore task;

    public CallableTask(DataStore task) {
        this.task = task;
    }

    public static Dispatcher3.Task of(DataStore task) {
        return new CallableTask(task);
    }

    @Override
    public Object execute() {
        return task.size();
    }
}
