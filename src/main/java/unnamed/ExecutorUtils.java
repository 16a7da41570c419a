package unnamed;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ExecutorUtils {

    /**
     * Same as the timed variant, with a two-second grace period.
     */
    public static final void addShutdownHook2(final String name, final ExecutorService service) {
        addShutdownHookWithTimeout(name, service, 2, TimeUnit.SECONDS);
    }
    /**
     * Registers a JVM shutdown hook that stops new work, waits up to the timeout, then forces
     * shutdownNow if tasks are still running.
     */
    public static final void addShutdownHookWithTimeout(final String name, final ExecutorService service, final long timeout, final TimeUnit unit) {

        Runtime.getRuntime().addShutdownHook(new Thread(new BackgroundRunnable() {
            @Override
            public void onRun() {
                try {
                    Logger4.getLogger().debug("Executing shutdown hook for " + name);
                    service.shutdown();
                    // Queued and running tasks may finish within the wait; whatever remains after
                    // it is interrupted by shutdownNow.
                    if (!service.awaitTermination(timeout, unit)) {
                        Logger4.getLogger().debug(name + " did not shut down in the allocated time. Requesting immediate shutdown.");
                        service.shutdownNow();
                    }
                } catch (InterruptedException e) {
                    // If the hook thread is interrupted, the grace period is skipped and the
                    // service is stopped at once.
                    Logger4.getLogger().debug(String.format(Locale.US, "Interrupted while waiting for %s to shut down. Requesting immediate shutdown.", name));
                    service.shutdownNow();
                }
            }
        }, "Crashlytics Shutdown Hook for " + name));
    }

    /**
     * Create a new single-threaded executor and add a shutdown hook to terminate it when the JVM
     * is ending.
     *
     * @param name The name of the Executor that will be added to the Thread name.
     * @return a configured and ready to use ExecutorService.
     */
    public static ExecutorService createBackgroundExecutor(String name) {
        final ExecutorService service = Executors.newSingleThreadExecutor(createThreadFactory(name));
        addShutdownHook2(name, service);
        return service;
    }

    /**
     * @return a new {@link ThreadFactory} that sets meaningful names on the created threads.
     */
    public static final ThreadFactory createThreadFactory(final String name) {
        // The counter starts at 1 and is per factory, so threads are named name1, name2 and so on.
        final AtomicLong count = new AtomicLong(1);
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                // The task is wrapped before being handed to the default factory, which still
                // supplies the thread's defaults.
                final Thread thread = Executors.defaultThreadFactory().newThread(new BackgroundRunnable() {
                    @Override
                    public void onRun() {
                        runnable.run();
                    }
                });
                thread.setName(name  + count.getAndIncrement());
                return thread;
            }
        };
    }

    /** Stops the executor at once; the tasks that never ran go to the callback, when one is given. */
    public static void shutdownNow(ExecutorService service, java.util.function.Consumer<java.util.List<Runnable>> notRun) {
        java.util.List<Runnable> pending = service.shutdownNow();
        if (notRun != null) {
            notRun.accept(pending);
        }
    }

    /** Waits up to two seconds for the executor to end. */
    public static void awaitTermination(ExecutorService service) {
        try {
            service.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
