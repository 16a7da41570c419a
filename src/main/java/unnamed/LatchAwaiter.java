package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchAwaiter implements Action {
	public final CountDownLatch latch;

	public LatchAwaiter(CountDownLatch latch) { this.latch = latch; }

	public static Action of(CountDownLatch latch) {
		return new LatchAwaiter(latch);
	}

	@Override
	public Object await(Task2 caller) {
		return LatchTasks.onComplete(latch, caller);
	}
}
