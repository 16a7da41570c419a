/*
 * When run, asks the owning EventManager to resolve the stored event against the settings. It then
 * calls prepare() on the owner's worker before logging the resolved event with the same settings.
 * The worker is fetched again for each of the two calls.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzar;
import com.google.android.gms.measurement.internal.zzn;

public final class ServiceDispatchTask implements Runnable {
    public final EventManager owner;
    public final zzar event;
    public final zzn settings;

    public ServiceDispatchTask(EventManager owner, zzar event,
                               zzn settings) {
        this.owner = owner;
        this.event = event;
        this.settings = settings;
    }

    @Override
    public final void run() {
        EventManager owner = this.owner;
        zzar event = this.event;
        zzn settings = this.settings;
        zzar result = owner.resolveEvent(event,settings);
        EventManager.getWorker(owner).prepare();
        EventManager.getWorker(owner).logEvent(result, settings);
    }
}
