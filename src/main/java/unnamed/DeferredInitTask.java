package unnamed;

/**
 * Computes the manager's state and stores it on the manager.
 */
public final class DeferredInitTask implements Runnable
{
    public final ConnectionManager owner;

    public DeferredInitTask(ConnectionManager manager)
    {
        owner = manager;
    }

    @Override
    public final void run()
    {
        ConnectionManager manager = this.owner;
        // Runs createState on whichever thread executes this task, and replaces any earlier state.
        manager.state = ConnectionManager.createState(manager);
    }
}
