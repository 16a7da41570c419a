/*
 * Runs a process-wide measurement client: public calls become TaskRunnable objects handed to one
 * executor built in the constructor. Fire-and-forget calls, such as logging events or setting the
 * current screen, only enqueue a task. Query calls enqueue a task holding a ResultHolder, read the
 * answer back from that holder, and fall back to a default when none comes back. Every task checks
 * the shared measurementDisabled flag before running, and recordError can set that flag for good.
 * Activity lifecycle callbacks registered at construction feed further tasks into the same
 * executor.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;

public class AppMeasurement {
    /**
     * Every task goes through this executor, and execute is the only place that uses it.
     */
    public final ExecutorService executor;
    /**
     * Volatile so that the unsynchronized first check in initialize sees a fully constructed
     * instance.
     */
    public static volatile AppMeasurement instance;
    public final String origin;

    public final Interceptor2 interceptor;
    /**
     * Pre-incremented and added to the local random fallback in generateEventId.
     */
    public int sequenceCounter;

    /**
     * Null until loadStartupFlags runs. After that it holds the consumed allow_remote_dynamite
     * preference, or FALSE when meta-data disables startup flags or an exception occurs.
     */
    public static Boolean flagCache;

    public MeasurementService measurementService;

    /**
     * Once true it is never cleared, because recordError only ORs into it. From then on every
     * TaskRunnable calls onCancel instead of doRun.
     */
    public boolean measurementDisabled;
    // 监听器列表
    public List<Pair<AppMeasurementListener, ListenerProxy>> listeners;

    /**
     * Null when construction disables measurement; otherwise the tag argument, or "fa" when
     * isValidParams rejects tag and name.
     */
    public String originTag;
    public final Clock clock;

    public AppMeasurement(Context context, String origin, String tag, String name, Bundle options) {
        // origin is kept only when it is non-null and isValidParams accepts tag and name;
        // otherwise the fixed "FA" is used.
        if (origin != null && isValidParams(tag, name)) {
            this.origin = origin;
        } else {
            this.origin = "FA";
        }

        this.clock = DefaultClock.getInstance();

        // The executor and interceptor exist before the disable check, so a disabled instance can
        // still accept tasks, which then just cancel.
        this.executor = ExecutorFactory.getInstance().newExecutor(new ScionThreadFactory(this),
                ThreadPolicy.DEFAULT);
        this.interceptor = new Interceptor2(this);

        // Returning here skips InitializeTask and lifecycle registration and leaves the instance
        // disabled.
        if (hasGoogleAppId(context) && !isPlatformSupported()) {
            this.originTag = null;
            this.measurementDisabled = true;
            return;
        }

        if (!isValidParams(tag, name)) {
            this.originTag = "fa";
        } else {
            this.originTag = tag;
        }
        // Initialization is handed to the executor rather than run inline, so the constructor does
        // not do that work itself.
        this.execute(new InitializeTask(this, tag, name, context, options));
        // The cast expects the application context to be an Application. A null context skips
        // callback registration.
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            return;
        } else {
            application.registerActivityLifecycleCallbacks(new AppMeasurement.ActivityLifecycleListener());
            return;
        }
    }

    public static List setListeners(AppMeasurement measurement, List list) {
        measurement.listeners = list;
        return list;
    }

    public static AppMeasurement getInstance(Context context) {
        return initialize(context, null, null, null, null);
    }


    /**
     * Uses double-checked locking. Only the first call constructs the instance, and only its
     * origin, tag, name and options take effect. Later calls, including getInstance with all
     * nulls, get that same instance whatever they pass.
     */
    public static AppMeasurement initialize(Context context, String origin, String tag, String name, Bundle options) {
        Preconditions2.checkNotNull(context);
        if (instance == null) {
            synchronized (AppMeasurement.class) {
                if (instance == null) {
                    instance = new AppMeasurement(context, origin, tag, name, options);
                }
            }
        }

        return instance;
    }

    public static MeasurementService setMeasurementService(AppMeasurement measurement, MeasurementService service) {
        measurement.measurementService = service;
        return service;
    }

    public static void handleException(AppMeasurement measurement, Exception exception, boolean disable, boolean log) {
        measurement.recordError(exception, disable, log);
    }

    public static void runTask(AppMeasurement measurement, AppMeasurement.TaskRunnable task) {
        measurement.execute(task);
    }

    public static boolean getBooleanMetaData(Context context, String key) {
        ApplicationInfo info;
        Preconditions2.checkNotEmpty(key);
        try {
            // GET_META_DATA is required for metaData to be filled in.
            // A missing package, missing meta-data or missing key all yield false.
            info = PackageInfoLoader.from(context).getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info != null) {
                BaseBundle metaData = info.metaData;
                if (metaData != null) {
                    return metaData.getBoolean(key);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    public static void ensureStartupFlags(Context context) {
        loadStartupFlags(context);
    }

    public static boolean checkValidParams(AppMeasurement measurement, String first, String second) {
        return isValidParams(first, second);
    }

    public static boolean isMeasurementDisabled(AppMeasurement measurement) {
        return measurement.measurementDisabled;
    }

    public static String getOrigin(AppMeasurement measurement) {
        return measurement.origin;
    }

    public static int getRemoteVersion(Context context) {
        return queryRemoteVersion(context);
    }

    public static MeasurementService getMeasurementService(AppMeasurement measurement) {
        return measurement.measurementService;
    }

    /**
     * True only when both strings are non-null and isPlatformSupported returns false. Because
     * isPlatformSupported returns true, this yields false for every input.
     */
    public static boolean isValidParams(String first, String second) {
        return second != null && first != null && !isPlatformSupported();
    }

    public static int getLocalVersion(Context context) {
        return queryLocalVersion(context);
    }

    public static void handleMissingListener(AppMeasurement measurement) {
        Log.w(measurement.origin, "The OnEventListener to remove was never registered.");
    }

    public static List getListeners(AppMeasurement measurement) {
        return measurement.listeners;
    }

    public final void logActivityEvent(String origin, String name, Bundle params) {
        this.execute(new LogActivityEventTask(this, origin, name, params));
    }

    public final Interceptor2 getInterceptor() {
        return interceptor;
    }

    /**
     * Queues a GetUserPropertiesTask that fills holder, then reads the bundle back with
     * getBundle(5000L). A null or empty bundle gives an immutable empty map.
     */
    public final Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        ResultHolder holder;
        ResultHolder result = holder = new ResultHolder();
        this.execute(new GetUserPropertiesTask(this, origin, prefix, includeInternal, holder));
        BaseBundle bundle = result.getBundle(5000L);
        if (bundle != null) {
            if (bundle.size() == 0) {
                return Collections.emptyMap();
            } else {
                HashMap<String, Object> properties = new HashMap<>(bundle.size());
                Iterator<String> keys = bundle.keySet().iterator();

                // The inner do-while skips every value that is not a Double, Long or String. For
                // example, {count=3L, flag=true, name="x"} yields {count=3, name="x"}.
                while (true) {
                    String key;
                    Object value;
                    do {
                        if (!keys.hasNext()) {
                            return properties;
                        }

                        key = keys.next();
                        value = bundle.get(key);
                    } while (!(value instanceof Double) && !(value instanceof Long) && !(value instanceof String));

                    properties.put(key, value);
                }
            }
        } else {
            return Collections.emptyMap();
        }
    }

    public static int queryLocalVersion(Context context) {
        return DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
    }

    public static int queryRemoteVersion(Context context) {
        return DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
    }

    public static Boolean getFlagCache() {
        return flagCache;
    }

    /**
     * Holds the class lock for the whole body. Once flagCache is set, every later call returns at
     * once, so the work happens at most once per process.
     */
    public static void loadStartupFlags(Context context) {
        synchronized (AppMeasurement.class) {
            try {
                if (flagCache != null) {
                    return;
                }

                // The meta-data switch takes priority over the preference and leaves the
                // preference untouched.
                if (getBooleanMetaData(context, "app_measurement_internal_disable_startup_flags")) {
                    flagCache = Boolean.FALSE;
                    return;
                }

                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
                // The preference is read and then removed, so its value counts for this process
                // only. Later launches read false unless it is written again.
                flagCache = sharedPreferences.getBoolean(allowRemoteDynamiteKey, false);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.remove(allowRemoteDynamiteKey);
                editor.apply();
                return;
            } catch (Exception e) {
                flagCache = Boolean.FALSE;
                return;
            }
        }
    }

    /**
     * True only when the string resource lookup gives non-null. An IllegalStateException from the
     * lookup counts as absent.
     */
    public static boolean hasGoogleAppId(Context context) {
        try {
            if (ResourceUtil.lookupString(context, "google_app_id") != null) {
                return true;
            }
        } catch (IllegalStateException localIllegalStateException) {
            return false;
        }
        return false;
    }

    public static boolean isPlatformSupported() {
        return true;
    }

    /**
     * Preference key read and then removed by loadStartupFlags.
     */
    public static String allowRemoteDynamiteKey = "allow_remote_dynamite";

    public final void setCurrentScreen(Activity activity, String screenName, String screenClass) {
        this.execute(new SetCurrentScreenTask(this, activity, screenName, screenClass));
    }

    /**
     * preferHighest selects the remote-leaning loading policy and false selects the local-leaning
     * one. A LoadingException disables measurement through recordError(e, true, false) and returns
     * null.
     */
    public final MeasurementService loadDynamiteService(Context context, boolean preferHighest) {
        try {
            DynamiteModule module = DynamiteModule.load(context,
                    preferHighest ? DynamiteModule.PREFER_HIGHEST_OR_REMOTE_VERSION_NO_FORCE_STAGING : DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION_NO_FORCE_STAGING,
                    "com.google.android.gms.measurement.dynamite");
            return ServiceStubFactory.asInterface(module.instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        } catch (DynamiteModule.LoadingException e) {
            recordError(e, true, false);
            return null;
        }
    }

    /**
     * Only message and arg1 reach the task, together with the fixed values false and 5.
     */
    public final void logInternal(int level, String message, Object arg1, Object arg2, Object arg3) {
        this.execute(new HealthDataLogTask(this, false, 5, message, arg1, null, null));
    }

    public final void pushDefaultParams(Bundle params) {
        this.execute(new PushDefaultParamsTask(this, params));
    }

    /**
     * disable takes precedence: a disabling call returns before logging, so log matters only when
     * disable is false. For example, recordError(e, false, true) logs, while recordError(e, true,
     * true) only disables.
     */
    public final void recordError(Exception exception, boolean disable, boolean log) {
        this.measurementDisabled |= disable;
        if (disable) {
            return;
        }
        if (log) {
            logInternal(5, "Error with data collection. Data lost.", exception, null, null);
        }
    }

    /**
     * App-facing entry point: it marks the event as immediate and from the app, with no explicit
     * timestamp.
     */
    public final void logEvent(String origin, String name, Bundle params) {
        logEventInternal(origin, name, params, true, true, null);
    }

    public final void execute(AppMeasurement.TaskRunnable task) {
        this.executor.execute(task);
    }

    public final void logEventInternal(String origin, String name, Bundle params, boolean immediate, boolean fromApp, Long timestamp) {
        this.execute(new LogEventTask(this, timestamp, origin, name, params, immediate, fromApp));
    }

    public final void setMeasurementEnabled(boolean enabled) {
        this.execute(new SetMeasurementEnabledTask(this, enabled));
    }

    public final void registerListener(AppMeasurementListener listener) {
        Preconditions2.checkNotNull(listener);
        this.execute(new RegisterListenerTask(this, listener));
    }

    /**
     * unwrap turns the holder's result into a List. A missing result becomes an immutable empty
     * list.
     */
    public final List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        ResultHolder holder = new ResultHolder();
        this.execute(new GetConditionalUserPropertiesTask(this, origin, prefix, holder));
        List<Bundle> list = ResultHolder.unwrap(holder.getBundle(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    public final void beginAction(String name) {
        this.execute(new BeginActionTask(this, name));
    }

    public final void unregisterListener(AppMeasurementListener listener) {
        Preconditions2.checkNotNull(listener);
        this.execute(new MeasurementListenerRemover(this, listener));
    }

    /**
     * Returns whatever getString(500L) gives for the holder. Unlike the numeric queries, no
     * fallback is applied here.
     */
    public final String getInstanceId() {
        ResultHolder holder = new ResultHolder();
        this.execute(new AppInstanceIdTask(this, holder));
        return holder.getString(500L);
    }

    public final void endAction(String name) {
        this.execute(new EndActionTask(this, name));
    }

    public final String getScreenName() {
        ResultHolder holder = new ResultHolder();
        this.execute(new GetScreenNameTask(this, holder));
        return holder.getString(500L);
    }

    public final String getAppId() {
        ResultHolder holder = new ResultHolder();
        this.execute(new GetAppIdTask(this, holder));
        return holder.getString(50L);
    }

    /**
     * Falls back to 25 when the task supplies no Integer within the getBundle(10000L) read.
     */
    public final int getMaxUserProperties(String origin) {
        ResultHolder holder = new ResultHolder();
        this.execute(new GetMaxUserPropertiesTask(this, origin, holder));
        Integer value = ResultHolder.unwrap(holder.getBundle(10000L), Integer.class);
        if (value == null) {
            return 25;
        }
        return value;
    }

    /**
     * Prefers the id supplied by GenerateEventIdTask and builds a local one only when none comes
     * back.
     */
    public final long generateEventId() {
        ResultHolder holder = new ResultHolder();
        this.execute(new GenerateEventIdTask(this, holder));
        Long value = ResultHolder.unwrap(holder.getBundle(500L), Long.class);
        // Local fallback: a Random seeded with nanoTime XOR wall-clock millis gives one nextLong.
        // The pre-incremented sequenceCounter is added to it, and the sum can wrap past
        // Long.MAX_VALUE.
        if (value == null) {
            // 没有结果时在本地生成
            return new Random(System.nanoTime() ^ this.clock.currentTimeMillis()).nextLong() + ++this.sequenceCounter;
        }
        return value;
    }

    public final String getScreenClass() {
        ResultHolder holder = new ResultHolder();
        this.execute(new ScreenClassCallback(this, holder));
        return holder.getString(500L);
    }

    /**
     * Every callback except onActivitySaveInstanceState only enqueues a task and returns, so the
     * calling thread does not depend on the task's result.
     */
    public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
        public final AppMeasurement this$0 = AppMeasurement.this;

        @Override
        public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            AppMeasurement.runTask(AppMeasurement.this, new ActivityCreateCallback(this, savedInstanceState, activity));
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            AppMeasurement.runTask(AppMeasurement.this, new ActivityDestroyListener(this, activity));
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            AppMeasurement.runTask(AppMeasurement.this, new ActivityPauseCallback(this, activity));
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            AppMeasurement.runTask(AppMeasurement.this, new ActivityResumeCallback(this, activity));
        }

        /**
         * The only callback that reads a result. It enqueues SaveStateCallback, reads back with
         * getBundle(50L) and merges any returned bundle into outState. A null result leaves
         * outState unchanged.
         */
        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            ResultHolder holder = new ResultHolder();
            AppMeasurement.runTask(AppMeasurement.this, new SaveStateCallback(this, activity, holder));
            Bundle saved = holder.getBundle(50L);
            if (saved != null) {
                outState.putAll(saved);
            }

        }

        @Override
        public final void onActivityStarted(Activity activity) {
            AppMeasurement.runTask(AppMeasurement.this, new ActivityStartCallback(this, activity));
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            AppMeasurement.runTask(AppMeasurement.this, new ActivityStopListener(this, activity));
        }
    }

    /**
     * Adapts an AppMeasurementListener to EventHandlerStub by forwarding each sendMessage to
     * onEvent with the same arguments.
     */
    public static final class ListenerProxy extends EventHandlerStub {
        public final AppMeasurementListener listener;

        public ListenerProxy(AppMeasurementListener listener) {
            this.listener = listener;
        }

        @Override
        public final int getVersion() {
            // Reports the wrapped listener's identity hash, so two proxies around the same
            // listener report the same value.
            return System.identityHashCode(this.listener);
        }

        @Override
        public final void sendMessage(String origin, String name, Bundle params, long timestamp) {
            this.listener.onEvent(origin, name, params, timestamp);
        }
    }

    /**
     * Base for all queued work. Both timestamps are taken in the constructor, on the thread that
     * creates the task, not when the task runs.
     */
    public abstract class TaskRunnable implements Runnable {
        public final long createdAt;
        public final long createdElapsed;
        public final boolean logError;

        public TaskRunnable() {
            this(true);
        }

        /**
         * logError decides whether a doRun failure is passed to recordError for logging.
         */
        public TaskRunnable(boolean logError) {
            this.createdAt = AppMeasurement.this.clock.currentTimeMillis();
            this.createdElapsed = AppMeasurement.this.clock.elapsedRealtime();
            this.logError = logError;
        }

        public abstract void doRun();

        /**
         * No-op hook, called when the task is skipped because measurement is disabled and also
         * after doRun throws.
         */
        public void onCancel() {
        }

        @Override
        public void run() {
            // The flag is checked when the task runs, so tasks queued before a disabling error are
            // cancelled too.
            if (AppMeasurement.isMeasurementDisabled(AppMeasurement.this)) {
                this.onCancel();
            } else {
                try {
                    this.doRun();
                } catch (Exception e) {
                    // disable is false here, so a task failure never disables measurement. It is
                    // logged only when logError is true, and onCancel runs afterwards.
                    AppMeasurement.handleException(AppMeasurement.this, e, false, this.logError);
                    this.onCancel();
                }

            }
        }
    }
}
