/*
 * Manages an installation id and its token state: callers ask for the id as a task, the work runs
 * on executors, and the stored entry is read and written under a process-wide monitor plus a file
 * lock. refreshInstallation reads the stored entry, either creates it on the server when it is
 * errored or unregistered or asks for a new token when it is registered, then writes the result
 * back and notifies the registered listeners. Listeners sit in a list guarded by listenersLock and
 * drop out once they report they are done. The authToken field, reached only through synchronized
 * accessors, lets getId answer without any background work once it is set.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class FirebaseInstallations implements InstallationsApi {
    /**
     * Process-wide monitor held around the file lock in readInstallation, readOrFixInstallation
     * and writeInstallation, so threads in this process queue on it before contending for the
     * file.
     */
    public static final Object LOCK = new Object();
    /**
     * Static and shared by both executors of every instance, so the counter keeps growing across
     * them; the first thread created is firebase-installations-executor-1.
     */
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        public final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, String.format("firebase-installations-executor-%d", Integer.valueOf(this.threadCount.getAndIncrement())));
        }
    };
    public final ExecutorService backgroundExecutor;
    /**
     * Set from the registered entry's id after a successful refresh and cleared on an auth error;
     * getId returns it as the result whenever it is non-null.
     */
    public String authToken;
    public final InstallationsApiClient apiClient;
    public final PersistedInstallationStore persistence;
    public final InstallationsValidator validator;
    public final FirebaseApp firebaseApp;
    public final PropertiesStore propertiesStore;
    public final FidGenerator fidGenerator;
    /**
     * Guards the listeners list; adding, success notification and error notification all take it,
     * so notification never runs alongside an add.
     */
    public final Object listenersLock = new Object();
    public final ExecutorService serialExecutor;
    public final List<StateListener> listeners = new ArrayList<>();

    public FirebaseInstallations(FirebaseApp firebaseApp, Labeled labeled, ClientDependency clientDependency) {
        // The default background executor runs at most one thread, lets it exit after 30 idle
        // seconds, and queues further tasks without bound.
        this(new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), THREAD_FACTORY), firebaseApp, new InstallationsApiClient(firebaseApp.getApplicationContext(), labeled, clientDependency), new PersistedInstallationStore(firebaseApp), new InstallationsValidator(), new PropertiesStore(firebaseApp), new FidGenerator());
    }

    public FirebaseInstallations(ExecutorService backgroundExecutor, FirebaseApp firebaseApp, InstallationsApiClient apiClient, PersistedInstallationStore persistedInstallationStore, InstallationsValidator installationsValidator, PropertiesStore propertiesStore, FidGenerator fidGenerator) {
        this.firebaseApp = firebaseApp;
        this.apiClient = apiClient;
        this.persistence = persistedInstallationStore;
        this.validator = installationsValidator;
        this.propertiesStore = propertiesStore;
        this.fidGenerator = fidGenerator;
        this.backgroundExecutor = backgroundExecutor;
        // The serial executor is always created here, even when a background executor is injected,
        // so all queued refreshes run one at a time.
        this.serialExecutor = new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(), THREAD_FACTORY);
    }

    public static FirebaseInstallations getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static FirebaseInstallations getInstance(FirebaseApp firebaseApp) {
        Preconditions2.checkArgument(firebaseApp != null, "Null is not a valid value of FirebaseApp.");
        return (FirebaseInstallations) firebaseApp.get(InstallationsApi.class);
    }

    public static void refreshInstallationOf(FirebaseInstallations installations, boolean force) {
        installations.refreshInstallation(force);
    }

    public static void fetchAuthTokenOf(FirebaseInstallations installations) {
        installations.fetchAuthToken(false);
    }

    /**
     * Registers a listener tied to a fresh completion source and returns that source's task, so
     * the task's outcome is driven by later notifyListeners or notifyListenersOfError calls.
     */
    public final TaskResult<String> getIdTask() {
        CompletionSource<String> source = new CompletionSource<>();
        addStateListener(new TaskStateListener(source));
        return source.getTask();
    }

    public final void addStateListener(StateListener listener) {
        synchronized (this.listenersLock) {
            this.listeners.add(listener);
        }
    }

    /**
     * Errored or unregistered entries are created on the server; registered ones are re-tokened
     * only when force is set or the validator reports they need a refresh, otherwise the method
     * returns without writing or notifying.
     */
    public final void refreshInstallation(boolean force) {
        PersistedInstallation prefs = readInstallation();
        PersistedInstallation updated;
        try {
            if (!prefs.isErrored() && !prefs.isUnregistered()) {
                if (!force && !this.validator.needsRefresh(prefs)) {
                    return;
                }
                updated = registerInstallation(prefs);
            } else {
                updated = createInstallation(prefs);
            }
        } catch (FirebaseInstallationsException e) {
            notifyListenersOfError(prefs, e);
            return;
        }
        // The new state is persisted before listeners are told about it, so anything reading
        // storage from a listener sees the updated entry.
        writeInstallation(updated);
        // The cached value becomes the entry's id, which is what getId later returns without a
        // network call.
        if (updated.isRegistered()) {
            setAuthToken(updated.getFid());
        }
        if (updated.isErrored()) {
            notifyListenersOfError(updated, new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
        } else if (updated.isNotGenerated()) {
            notifyListenersOfError(updated, new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        } else {
            notifyListeners(updated);
        }
    }

    /**
     * Fails fast when the app id, project id or API key is empty, or when the app id or API key is
     * malformed; getId calls it before anything else.
     */
    public final void validateConfig() {
        Preconditions2.checkNotEmpty(getAppId(), "Please set your Application ID. A valid Firebase App ID is required to communicate with Firebase server APIs: It identifies your application with Firebase.Please refer to https://firebase.google.com/support/privacy/init-options.");
        Preconditions2.checkNotEmpty(getProjectId(), "Please set your Project ID. A valid Firebase Project ID is required to communicate with Firebase server APIs: It identifies your application with Firebase.Please refer to https://firebase.google.com/support/privacy/init-options.");
        Preconditions2.checkNotEmpty(getApiKey(), "Please set a valid API key. A Firebase API key is required to communicate with Firebase server APIs: It authenticates your project with Google.Please refer to https://firebase.google.com/support/privacy/init-options.");
        Preconditions2.checkArgument(InstallationsValidator.isValidAppId(getAppId()), "Please set your Application ID. A valid Firebase App ID is required to communicate with Firebase server APIs: It identifies your application with Firebase.Please refer to https://firebase.google.com/support/privacy/init-options.");
        Preconditions2.checkArgument(InstallationsValidator.isValidApiKey(getApiKey()), "Please set a valid API key. A Firebase API key is required to communicate with Firebase server APIs: It authenticates your project with Google.Please refer to https://firebase.google.com/support/privacy/init-options.");
    }

    public final PersistedInstallation createInstallation(PersistedInstallation prefs) throws FirebaseInstallationsException {
        // An 11-character id is sent along with the token kept in the properties store.
        String storedToken = (prefs.getFid() == null || prefs.getFid().length() != 11) ? null : this.propertiesStore.readStoredToken();
        // The stored token goes along only for an 11-character id; for a null id or any other
        // length the call receives null.
        AuthTokenResponse response = this.apiClient.createInstallation(getApiKey(), prefs.getFid(), getProjectId(), getAppId(), storedToken);
        // BAD_CONFIG becomes a stored error entry, OK becomes a registered entry stamped with the
        // validator's current time, and any other status throws UNAVAILABLE, which
        // refreshInstallation reports without writing.
        switch (response.getStatus()) {
            case BAD_CONFIG:
                return prefs.withError("BAD CONFIG");
            case OK:
                return prefs.withRegistration(response.getFid(), response.getRefreshToken(), this.validator.currentTime(), response.getAuthToken().getToken(), response.getAuthToken().getTokenExpiration());
            default:
                throw new FirebaseInstallationsException("Firebase Installations Service is unavailable. Please try again later.", FirebaseInstallationsException.Status.UNAVAILABLE);
        }
    }

    public final PersistedInstallation registerInstallation(PersistedInstallation prefs) throws FirebaseInstallationsException {
        // Uses the stored id and refresh token to request a new token for the same installation.
        RegistrationResponse response = this.apiClient.generateAuthToken(getApiKey(), prefs.getFid(), getProjectId(), prefs.getRefreshToken());
        switch (response.getStatus()) {
            case BAD_CONFIG:
                return prefs.withError("BAD CONFIG");
            case OK:
                return prefs.withAuthToken(response.getToken(), response.getTokenExpiration(), this.validator.currentTime());
            // Clears the cached value so that getId stops returning it and falls back to the
            // listener path until a later refresh registers again.
            case AUTH_ERROR:
                setAuthToken(null);
                return prefs.withAuthError();
            default:
                throw new FirebaseInstallationsException("Firebase Installations Service is unavailable. Please try again later.", FirebaseInstallationsException.Status.UNAVAILABLE);
        }
    }

    public final synchronized String getAuthToken() {
        return this.authToken;
    }

    /**
     * Reads or creates the entry, drops its token when forced, notifies listeners of that state
     * straight away, then queues a refresh on the serial executor so refreshes never overlap.
     */
    public final void fetchAuthToken(boolean forceRefresh) {
        PersistedInstallation prefs = readOrFixInstallation();
        if (forceRefresh) {
            prefs = prefs.withClearedAuthToken();
        }
        notifyListeners(prefs);
        this.serialExecutor.execute(RefreshRunnable.create(this, forceRefresh));
    }

    public final PersistedInstallation readInstallation() {
        PersistedInstallation prefs;
        synchronized (LOCK) {
            // The file lock coordinates with other processes; when acquire returns null the read
            // still goes ahead with only the in-process monitor held.
            FileLock lock = FileLock.acquire(this.firebaseApp.getApplicationContext(), "generatefid.lock");
            try {
                prefs = this.persistence.readEntry();
            } finally {
                if (lock != null) {
                    lock.release();
                }
            }
        }
        return prefs;
    }

    /**
     * Under the same two locks as the other storage methods, gives an entry that is not generated
     * an id and persists it, so the check and the write cannot interleave with another holder of
     * those locks.
     */
    public final PersistedInstallation readOrFixInstallation() {
        PersistedInstallation prefs;
        synchronized (LOCK) {
            FileLock lock = FileLock.acquire(this.firebaseApp.getApplicationContext(), "generatefid.lock");
            try {
                prefs = this.persistence.readEntry();
                if (prefs.isNotGenerated()) {
                    prefs = this.persistence.writeEntry(prefs.withFid(resolveFid(prefs)));
                }
            } finally {
                if (lock != null) {
                    lock.release();
                }
            }
        }
        return prefs;
    }

    public final void writeInstallation(PersistedInstallation prefs) {
        synchronized (LOCK) {
            FileLock lock = FileLock.acquire(this.firebaseApp.getApplicationContext(), "generatefid.lock");
            try {
                this.persistence.writeEntry(prefs);
            } finally {
                if (lock != null) {
                    lock.release();
                }
            }
        }
    }

    /**
     * Each listener whose onStateReached returns true is removed through the iterator and is never
     * called again; the others stay for later states.
     */
    public final void notifyListeners(PersistedInstallation prefs) {
        synchronized (this.listenersLock) {
            Iterator<StateListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                if (it.next().onStateReached(prefs)) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Same removal rule as notifyListeners, but each listener receives the entry together with the
     * exception through onException.
     */
    public final void notifyListenersOfError(PersistedInstallation prefs, Exception exception) {
        synchronized (this.listenersLock) {
            Iterator<StateListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                if (it.next().onException(prefs, exception)) {
                    it.remove();
                }
            }
        }
    }

    public final String resolveFid(PersistedInstallation prefs) {
        // A stored id is reused only if the app name is CHIME_ANDROID_SDK or the app is the default
        // one, and only if the entry asks for migration. Otherwise a fresh id is generated.
        if (!this.firebaseApp.getName().equals("CHIME_ANDROID_SDK") && !this.firebaseApp.isDefaultApp() || !prefs.shouldMigrate()) {
            return this.fidGenerator.generate();
        }
        String storedId = this.propertiesStore.readStoredId();
        // An empty or null stored id falls back to a newly generated one.
        return TextUtils.isEmpty(storedId) ? this.fidGenerator.generate() : storedId;
    }

    public final synchronized void setAuthToken(String token) {
        this.authToken = token;
    }

    public String getApiKey() {
        return this.firebaseApp.getOptions().getApiKey();
    }

    /**
     * Returns the cached value immediately when it is set; otherwise the listener is registered
     * before the background work is dispatched, so a notification raised by that work cannot
     * arrive before anyone is listening.
     */
    @Override
    public TaskResult<String> getId() {
        validateConfig();
        String authToken = getAuthToken();
        if (authToken != null) {
            return Tasks.forResult(authToken);
        }
        TaskResult<String> idTask = getIdTask();
        this.backgroundExecutor.execute(DispatchRunnable.create(this));
        return idTask;
    }

    public String getAppId() {
        return this.firebaseApp.getOptions().getApplicationId();
    }

    public String getProjectId() {
        return this.firebaseApp.getOptions().getProjectId();
    }
}
