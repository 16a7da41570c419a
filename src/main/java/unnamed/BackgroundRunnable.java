package unnamed;

import android.os.Process;

/** A runnable that lowers its thread to background priority before its work. */
public abstract class BackgroundRunnable implements Runnable {
    public abstract void onRun();

    @Override
    public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        onRun();
    }
}
