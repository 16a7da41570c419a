/*
 * Runnable that, when run, fetches the owner's service through EventManager.getService, refreshes
 * it, and then hands the stored request to updateConfig, in that order.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzn;

public final class ConfigUpdateTask implements Runnable {

    public final zzn request;
    public final EventManager owner;

    public ConfigUpdateTask(final EventManager owner, final zzn request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        EventManager.getService(owner).refresh();
        EventManager.getService(owner).updateConfig(request);
    }
}
