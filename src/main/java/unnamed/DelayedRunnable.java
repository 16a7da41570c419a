/*
 * Wraps a task and a delay value; run executes the task at most once, then clears it, and prints
 * any throwable except NoClassDefFoundError.
 */
package unnamed;

public class DelayedRunnable implements Runnable {
	public Runnable task;
	public long delay;

	public DelayedRunnable(Runnable task, long delay) {
		this.task = task;
		this.delay = delay;
	}

	@Override
	public void run() {
		try {
			Runnable task = this.task;
			if (task != null) {
				task.run();
				// Clearing only after a normal return means later run calls do nothing; a task
				// that throws stays set and runs again on the next call.
				this.task = null;
			}
		} catch (Throwable e) {
			if (!(e instanceof NoClassDefFoundError)) {
				e.printStackTrace();
			}
		}
	}
}
