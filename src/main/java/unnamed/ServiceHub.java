package unnamed;

import android.content.Context;

/**
 * The measurement hub its parts are made on: they reach its log and its worker/network scheduler
 * through it. Whoever builds the hub sets both.
 */
public class ServiceHub extends AppComponent {
    public FirebaseLogger log;
    public DualThreadExecutor scheduler;

    public Context context;
    public String logTag;
    public SettingsStore settings;

    public Context getContext() {
        return context;
    }

    public String getLogTag() {
        return logTag;
    }

    public SettingsStore getSettings() {
        return settings;
    }

    public DualThreadExecutor getScheduler() {
        return scheduler;
    }

    public FirebaseLogger getLogger() {
        return log;
    }
}
