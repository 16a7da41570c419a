/*
 * Runnable that sets the owner's session manager minimum duration to the stored milliseconds and
 * then logs that value at info level.
 */
package unnamed;

public final class SessionDurationTask implements Runnable {

    public final long durationMillis;
    public final Dispatcher4 owner;

    public SessionDurationTask(final Dispatcher4 owner, final long durationMillis) {
        this.owner = owner;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void run() {
        owner.getConfig().sessionManager.setMinimumDuration(durationMillis);
        owner.getLogger().getInfo().log("Minimum session duration set", durationMillis);
    }
}
