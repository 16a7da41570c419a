package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Reads a value from the owner, stores it in the shared reference and wakes up the waiting thread. */
public final class ResultNotifier implements Runnable {

  public final Dispatcher4 owner;
  public final AtomicReference result;

  public ResultNotifier(final Dispatcher4 owner,
      final AtomicReference result) {
    this.owner = owner;
    this.result = result;
  }

  @Override
  public final void run() {
    // Notify is in finally so the waiting thread wakes even when the read throws; the result then
    // stays unset.
    synchronized (result) {
      try {
        result.set(owner.getStore().read(owner.getSession().getKey(), ReadOptions.FETCH));
      } finally {
        result.notify();
      }
    }
  }

}
