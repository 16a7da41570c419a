package unnamed;

import android.os.Binder;

public final class IdentityRetry {
    // Retries the call under this process's own identity if the caller's identity is refused.
    public static <V> V callAsSelf(ValueProvider2<V> valueProvider) {
        V v;
        try {
            v = valueProvider.get();
        } catch (SecurityException e) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                v = valueProvider.get();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        return v;
    }
}
