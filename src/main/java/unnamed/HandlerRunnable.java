package unnamed;

import android.os.Looper;

/**
 * What a HandlerDelayedTask posts: on the main thread it hands itself to the worker; there it runs
 * the task if it is still scheduled, clearing the schedule first.
 */
public final class HandlerRunnable implements Runnable {
    public final HandlerDelayedTask task;
    public final AppServices component;

    public HandlerRunnable(HandlerDelayedTask task, AppServices component) {
        this.task = task;
        this.component = component;
    }

    @Override
    public void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            component.getRunner().postWorker(this);
            return;
        }
        boolean scheduled = task.isScheduled();
        HandlerDelayedTask.clearScheduledTime(task, 0L);
        if (scheduled) {
            task.runTask();
        }
    }
}
