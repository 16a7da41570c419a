/*
 * Runnable that, when run, calls Dispatcher4.setFlag with the stored owner and enabled value,
 * always passing true as the third argument.
 */
package unnamed;

/**
 * Task to invoke setFlag.
 */
public final class SetFlagTask implements Runnable {

    public final Boolean enabled;

    public final Dispatcher4 owner;

    public SetFlagTask(final Dispatcher4 owner, final Boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run()  {
        Dispatcher4.setFlag(owner, enabled, true);
    }
}
