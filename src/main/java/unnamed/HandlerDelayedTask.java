/*
 * Base for work that runs after a delay on the main thread. Scheduling first cancels any pending
 * post, records the current time, then posts the single runnable on a handler that all instances
 * share. A nonzero scheduledTime marks a pending run, and cancel and clearScheduledTime set it
 * back to 0.
 */
package unnamed;

import android.os.Handler;

public abstract class HandlerDelayedTask {
    public final Runnable postAction;
    public final AppServices component;
    public volatile long scheduledTime;
    public static volatile Handler handler;

    public HandlerDelayedTask(AppServices component) {
        Preconditions2.checkNotNull(component);
        this.component = component;
        this.postAction = new HandlerRunnable(this, component);
    }

    public static long clearScheduledTime(HandlerDelayedTask c, long l) {
        c.scheduledTime = 0L;
        return 0L;
    }

    public abstract void runTask();

    public final void schedule(long timeout) {
        cancel();
        // A negative timeout only cancels: nothing is posted, and scheduledTime stays 0.
        if (timeout >= 0) {
            this.scheduledTime = this.component.getCache().currentTimeMillis();
            if (!getHandler().postDelayed(this.postAction, timeout)) {
                this.component.getStore().getErrorLogger().log("Failed to schedule delayed post. time", timeout);
            }
        }
    }

    public final boolean isScheduled() {
        return scheduledTime != 0L;
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        // Double-checked locking on the class, with the volatile static field, creates the
        // main-looper handler once and shares it across every instance.
        synchronized (HandlerDelayedTask.class) {
            if (handler == null) {
                handler = new MainHandler(component.getContext().getMainLooper());
            }
            return handler;
        }
    }

    public final void cancel() {
        scheduledTime = 0L;
        getHandler().removeCallbacks(postAction);
    }

}
