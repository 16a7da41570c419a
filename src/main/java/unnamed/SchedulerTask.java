/*
 * Runnable that, when run, sets the owner's target to the flag value fixed at construction.
 */
package unnamed;

public final class SchedulerTask implements Runnable {
   public final TaskOwner owner;
   public final boolean flag;

   public SchedulerTask(TaskOwner owner, boolean flag) {
      this.owner = owner;
      this.flag = flag;
   }

   @Override
   public final void run() {
      TaskOwner.targetOf(this.owner).setFlag(this.flag);
   }
}
