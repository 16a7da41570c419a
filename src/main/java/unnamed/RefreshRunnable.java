/*
 * Packs an installations instance and a force flag into a Runnable whose run passes both to
 * FirebaseInstallations.refreshInstallationOf, so a refresh can be queued as a task. create does
 * the same as the constructor.
 */
package unnamed;

/** Refreshes an installation on the serial executor. */
public final class RefreshRunnable implements Runnable {
    public final FirebaseInstallations installations;
    public final boolean force;

    public RefreshRunnable(FirebaseInstallations installations, boolean force) {
        this.installations = installations;
        this.force = force;
    }

    public static Runnable create(FirebaseInstallations installations, boolean force) {
        return new RefreshRunnable(installations, force);
    }

    @Override
    public void run() {
        FirebaseInstallations.refreshInstallationOf(installations, force);
    }
}
