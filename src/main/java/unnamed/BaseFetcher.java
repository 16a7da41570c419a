package unnamed;

import android.content.Context;

/** An initializable part of the measurement hub, with the hub's scheduler and log at hand. */
public abstract class BaseFetcher extends Initializable {
    public final ServiceHub hub;

    public BaseFetcher(ServiceHub hub) {
        super(hub);
        this.hub = hub;
    }

    public final void ensureInitialized() {
        checkInitialized();
    }

    public Context getContext() {
        return hub.getContext();
    }

    public SettingsStore getSettings() {
        return hub.getSettings();
    }

    /** Same check as assertWorkerThread; the per-app records call this one. */
    public final void checkOnThread() {
        assertWorkerThread();
    }

    public ServiceHub getService() {
        return hub;
    }

    public DualThreadExecutor getExecutor() {
        return hub.getScheduler();
    }

    public MeasurementLog getLog() {
        return hub.getLogger();
    }

    /** The scheduler knows its threads; other parts ask it. */
    public void assertNetworkThread() {
        getExecutor().assertNetworkThread();
    }

    public void assertWorkerThread() {
        getExecutor().assertWorkerThread();
    }
}
