/*
 * Delivers one TaskResult's result to a Dispatcher2's listener, if one is set. The check and the
 * call both run while holding the dispatcher's lock.
 */
package unnamed;

public final class NotifyTask implements Runnable {

		public final Dispatcher2 dispatcher;
		public final TaskResult event;

		public NotifyTask(Dispatcher2 dispatcher, TaskResult event) {
			this.dispatcher = dispatcher;
			this.event = event;
		}

		@Override public final void run() {
			synchronized (Dispatcher2.getLock(this.dispatcher)) {
				// With no listener, the run does nothing and the result is dropped, not kept for
				// later.
				if (Dispatcher2.getListener(this.dispatcher) == null)
					return;
				Dispatcher2.getListener(this.dispatcher).onResult(this.event.getResult());
			}
		}
	}
