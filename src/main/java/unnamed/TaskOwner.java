package unnamed;

/** Owns a task to run later and the target whose flag tasks set. */
public class TaskOwner {
    public final Runnable task;
    public final Target target;

    public interface Target {
        void setFlag(boolean flag);
    }

    public TaskOwner(Runnable task, Target target) {
        this.task = task;
        this.target = target;
    }

    public static void execute(TaskOwner owner) {
        if (owner.task != null) {
            owner.task.run();
        }
    }

    public static Target targetOf(TaskOwner owner) {
        return owner.target;
    }
}
