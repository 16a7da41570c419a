/*
 * Runnable that carries one event and a package name to the owner's processor, calling prepare and
 * then dispatchEvent each time it runs.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzar;

public final class EventDispatchTask implements Runnable {
    /**
     * Set once in the constructor and only read in run.
     */
    public final EventManager owner;
    public final zzar event;
    public final String packageName;

    public EventDispatchTask(EventManager eventManager, zzar eventParcel, String str) {
        this.owner = eventManager;
        this.event = eventParcel;
        this.packageName = str;
    }

    @Override
    public final void run() {
        EventManager.getProcessor(this.owner).prepare();
        EventManager.getProcessor(this.owner).dispatchEvent(this.event, this.packageName);
    }
}
