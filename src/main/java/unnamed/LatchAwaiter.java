/*
 * Adapts a CountDownLatch into a Continuation. When run with a TaskResult, it hands the latch and
 * that result to LatchTasks.onComplete and returns whatever that call returns.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchAwaiter implements Continuation {
	public final CountDownLatch latch;

	public LatchAwaiter(CountDownLatch latch) { this.latch = latch; }

	public static Continuation of(CountDownLatch latch) {
		return new LatchAwaiter(latch);
	}

	@Override
	public Object then(TaskResult caller) {
		return LatchTasks.onComplete(latch, caller);
	}
}
