package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Stand-in for the crash-report client's settings controller (its settings server, a Google
 * service, can't be had here): every load fails with "no settings server", so no settings
 * arrive and the start-up that waits on them goes no further.
 */
public class SettingsController {
    public final CompletionSource<AppSettings> settings = new CompletionSource<>();

    public static SettingsController create(Context context, String appId, Installation installation, HttpRequestFactory requestFactory, String versionCode, String versionName, String apiEndpoint, TaskScheduler taskScheduler) {
        return new SettingsController();
    }

    public TaskResult<Void> loadSettingsData(Executor executor) {
        return loadSettingsData(CacheMode.USE_CACHE, executor);
    }

    public TaskResult<Void> loadSettingsData(CacheMode mode, Executor executor) {
        CompletionSource<Void> load = new CompletionSource<>();
        load.setException(new IOException("no settings server here"));
        return load.getTask();
    }

    /** Completes with the first settings loaded: with no server, never. */
    public TaskResult<AppSettings> getSettingsAsync() {
        return settings.getTask();
    }
}
