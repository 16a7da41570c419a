/*
 * Thread crash handler that sends each uncaught throwable to the logger of the given executor's
 * service, tagged with the thread name fixed at construction.
 */
package unnamed;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    public final String threadName;
    public final DualThreadExecutor app;

    public CrashHandler(DualThreadExecutor application, String name) {
        app = application;
        Preconditions2.checkNotEmpty(name);
        this.threadName = name;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable ex) {
        app.getService().getLogger().logError(threadName, ex);
    }
}
