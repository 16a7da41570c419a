package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;

/**
 * Loads the app's crash-report settings: from the cache file while it is fresh, else from the
 * settings server once data collection is allowed, and keeps the last ones loaded.
 */
public class SettingsController {
    public static final String SETTINGS_URL = "https://firebase-settings.crashlytics.com/spi/v2/platforms/android/gmp/%s/settings";
    public static final long DEFAULT_CACHE_SECONDS = 3600L;

    public final String settingsUrl;
    public final Installation installation;
    public final HttpRequestFactory requestFactory;
    public final String versionCode;
    public final String versionName;
    public final TaskScheduler taskScheduler;
    public final File cacheFile;
    public final CompletionSource<AppSettings> settings = new CompletionSource<>();
    public AppSettings latest;

    public SettingsController(Context context, String appId, Installation installation, HttpRequestFactory requestFactory, String versionCode, String versionName, String apiEndpoint, TaskScheduler taskScheduler) {
        this.settingsUrl = HttpRequestFactory.overrideHost(apiEndpoint, String.format(SETTINGS_URL, appId));
        this.installation = installation;
        this.requestFactory = requestFactory;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.taskScheduler = taskScheduler;
        this.cacheFile = new File(context.getFilesDir(), "com.crashlytics.settings.json");
    }

    public static SettingsController create(Context context, String appId, Installation installation, HttpRequestFactory requestFactory, String versionCode, String versionName, String apiEndpoint, TaskScheduler taskScheduler) {
        return new SettingsController(context, appId, installation, requestFactory, versionCode, versionName, apiEndpoint, taskScheduler);
    }

    public TaskResult<Void> loadSettingsData(Executor executor) {
        return loadSettingsData(CacheMode.USE_CACHE, executor);
    }

    /** Fails when the server can't be reached or answers with no settings. */
    public TaskResult<Void> loadSettingsData(CacheMode mode, Executor executor) {
        if (mode == CacheMode.USE_CACHE) {
            JSONObject cached = readCache();
            if (cached != null && cached.optLong("expires_at") > System.currentTimeMillis()) {
                publish(parse(cached));
                return Tasks.OooO0Oo(null);
            }
        }
        return taskScheduler.getInitialTask().onSuccessTask(executor, new SuccessContinuation<Void, Void>() {
            @Override
            public TaskResult<Void> then(Void v) throws Exception {
                JSONObject fetched = fetch();
                long seconds = fetched.optLong("cache_duration", DEFAULT_CACHE_SECONDS);
                fetched.put("expires_at", System.currentTimeMillis() + seconds * 1000L);
                writeCache(fetched);
                publish(parse(fetched));
                return Tasks.OooO0Oo(null);
            }
        });
    }

    /** Completes with the first settings loaded. */
    public TaskResult<AppSettings> getSettingsAsync() {
        return settings.getTask();
    }

    public synchronized void publish(AppSettings loaded) {
        latest = loaded;
        if (!settings.getTask().isComplete()) {
            settings.setResult(loaded);
        }
    }

    public static AppSettings parse(JSONObject json) {
        JSONObject app = json.optJSONObject("app");
        AppSettings result = new AppSettings();
        if (app != null) {
            result.status = app.optString("status", null);
            result.reportsUrl = app.optString("reports_url", null);
            result.updateRequired = app.optBoolean("update_required", false);
        }
        JSONObject fabric = json.optJSONObject("fabric");
        result.appId = fabric != null ? fabric.optString("org_id", null) : null;
        return result;
    }

    public JSONObject fetch() throws IOException, JSONException {
        String query = "?build_version=" + URLEncoder.encode(versionCode, "UTF-8")
                + "&display_version=" + URLEncoder.encode(versionName, "UTF-8")
                + "&instance=" + URLEncoder.encode(installation.getId(), "UTF-8");
        HttpURLConnection conn = requestFactory.buildHttpRequest(Method2.GET, settingsUrl + query);
        try {
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
            conn.setRequestProperty("X-CRASHLYTICS-API-CLIENT-VERSION", VersionHelper.getVersion());
            int code = conn.getResponseCode();
            if (code != 200 && code != 201 && code != 202 && code != 203) {
                throw new IOException("Settings request failed; (status: " + code + ")");
            }
            try (InputStream in = conn.getInputStream()) {
                return new JSONObject(StringUtils.readStream(in));
            }
        } finally {
            conn.disconnect();
        }
    }

    public JSONObject readCache() {
        if (!cacheFile.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(cacheFile)) {
            return new JSONObject(StringUtils.readStream(in));
        } catch (IOException | JSONException e) {
            Logger4.getLogger().error("Failed to fetch cached settings", e);
            return null;
        }
    }

    public void writeCache(JSONObject json) {
        try (FileOutputStream out = new FileOutputStream(cacheFile)) {
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger4.getLogger().error("Failed to cache settings", e);
        }
    }
}
