package androidx.lifecycle;

/**
 * Replaces AndroidX's Lifecycle under the name the app's lifecycle owners use;
 * OooO0O0 is its Event. The work is done by the real Lifecycle that OooO (the registry) wraps.
 */
public abstract class OooO0OO {
    public enum OooO0O0 {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY
    }
}
