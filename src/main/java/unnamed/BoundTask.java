package unnamed;

/**
 * A task that runs the execute hook of the TaskOwner it is bound to.
 */
public final class BoundTask extends HandlerDelayedTask {
    /**
     * Holds a strong reference to the owner for as long as the task is held.
     */
    public final TaskOwner owner;

    public BoundTask(TaskOwner owner, AppServices appServices) {
        super(appServices);
        this.owner = owner;
    }

    @Override
    public final void runTask() {
        TaskOwner.execute(owner);
    }
}
