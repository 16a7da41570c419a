package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for com.google.firebase.FirebaseApp, in the unnamed package, with the members the code
 * calls. An app is made with its context, name and options; it hands out its components
 * (the installations API with its user-agent label and heartbeat, each built on first use by its
 * factory) and serves as the ServiceLocator the factories read.
 */
public class FirebaseApp implements ServiceLocator {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();

    private final Context context;
    private final String name;
    private final Options options;
    private final Map<Class<?>, Converter<?>> factories = new HashMap<>();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public FirebaseApp(Context context, String name, Options options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.name = name;
        this.options = options;
        this.factories.put(InstallationsApi.class, InstallationsComponentFactory.getInstance());
        this.factories.put(Labeled.class, ValueExtractor.getInstance());
        this.factories.put(ClientDependency.class, ObjectFactory.create().getFactory());
        synchronized (INSTANCES) {
            INSTANCES.put(name, this);
        }
    }

    /** The default app; fails when none was made in this process. */
    public static FirebaseApp getInstance() {
        synchronized (INSTANCES) {
            FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
            if (app == null) {
                throw new IllegalStateException("No default FirebaseApp has been made in this process");
            }
            return app;
        }
    }

    /** The application context. */
    public Context getApplicationContext() {
        return context;
    }

    /** The app's name. */
    public String getName() {
        return name;
    }

    /** Whether this is the default app. */
    public boolean isDefaultApp() {
        return DEFAULT_APP_NAME.equals(name);
    }

    public Options getOptions() {
        return options;
    }

    /** Names this app's files: its name and application id. */
    public String getPersistenceKey() {
        return name + "+" + options.getApplicationId();
    }

    /** The store of the app's data-collection settings: its own preferences file. */
    public static Object provide(FirebaseApp app, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("firebase-app-" + app.getPersistenceKey(), Context.MODE_PRIVATE);
        return prefs;
    }

    /** The component of the given type (made once), or null when the app has none. */
    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        if (type == FirebaseApp.class || type == Context.class) {
            return (T) (type == Context.class ? context : this);
        }
        Object component = components.get(type);
        if (component == null && factories.containsKey(type)) {
            component = factories.get(type).convert(this);
            components.put(type, component);
        }
        return (T) component;
    }

    @Override
    public <T> ResultSupplier<T> getProvider(Class<T> type) {
        return () -> get(type);
    }

    @Override
    public <T> ResultSupplier<Set<T>> getProviders(Class<T> type) {
        return () -> getAll(type);
    }

    @Override
    public <T> Set<T> getAll(Class<T> type) {
        T one = get(type);
        return one == null ? java.util.Collections.<T>emptySet() : java.util.Collections.singleton(one);
    }

    /** The keys that tie the app to its Firebase project. */
    public static final class Options {
        private final String apiKey;
        private final String applicationId;
        private final String projectId;

        public Options(String apiKey, String applicationId, String projectId) {
            this.apiKey = apiKey;
            this.applicationId = applicationId;
            this.projectId = projectId;
        }

        public String getApplicationId() {
            return applicationId;
        }

        /** The API key. */
        public String getApiKey() {
            return apiKey;
        }

        /** The project id. */
        public String getProjectId() {
            return projectId;
        }
    }
}
