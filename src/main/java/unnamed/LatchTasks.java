package unnamed;

import java.util.concurrent.CountDownLatch;

/** Lets a waiting thread go when a task completes. */
public final class LatchTasks {
    private LatchTasks() {
    }

    public static Object onComplete(CountDownLatch latch, TaskResult task) {
        latch.countDown();
        return null;
    }
}
