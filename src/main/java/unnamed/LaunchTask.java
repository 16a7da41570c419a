/*
 * Bundles a request, an owner, an error callback and a value into a Runnable. Its run passes the
 * same four final fields to the static TaskRunner.runTask, so the work happens whenever some
 * executor runs the task.
 */
package unnamed;

public final class LaunchTask implements Runnable {
    public final TaskRunner request;
    public final Job2 owner;
    public final ErrorCallback executor;
    public final Value callback;

    public LaunchTask(TaskRunner request, Job2 owner, ErrorCallback executor, Value callback) {
        this.request = request;
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }

    public static Runnable create(TaskRunner request, Job2 owner, ErrorCallback executor, Value callback) {
        return new LaunchTask(request, owner, executor, callback);
    }

    @Override
    public void run() {
        TaskRunner.runTask(this.request, this.owner, this.executor, this.callback);
    }
}
