/*
 * Runs the target through the AppComponent between beginTask and endTask; if runTask throws,
 * endTask is skipped because no finally is used.
 */
package unnamed;

public final class TaskWrapper implements Runnable {
    public final AppComponent component;
    public final Runnable target;

    public TaskWrapper(TaskOwner owner, AppComponent componentRef, Runnable taskRef) {
        component = componentRef;
        target = taskRef;
    }

    @Override
    public final void run() {
        component.beginTask();
        component.runTask(target);
        component.endTask();
    }
}
