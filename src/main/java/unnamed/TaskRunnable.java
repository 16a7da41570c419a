/*
 * Adapts a JobRunner to Runnable, so running it passes the runner to JobRunner's static dispatcher
 * notification.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
   public final JobRunner target;

   public TaskRunnable(JobRunner target) {
      this.target = target;
   }

   public static Runnable wrap(JobRunner runner) {
      return new TaskRunnable(runner);
   }

   @Override
   public void run() {
      JobRunner.notifyDispatcher(this.target);
   }
}
