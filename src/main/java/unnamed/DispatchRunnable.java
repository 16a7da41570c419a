/*
 * Wraps a FirebaseInstallations target in a Runnable, so the static fetchAuthTokenOf call for that
 * target can be passed wherever a Runnable is expected.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final FirebaseInstallations target;

    public DispatchRunnable(FirebaseInstallations target) {
        this.target = target;
    }

    public static Runnable create(FirebaseInstallations target) {
        return new DispatchRunnable(target);
    }

    @Override
    public void run() {
        FirebaseInstallations.fetchAuthTokenOf(target);
    }
}
