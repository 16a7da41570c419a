/*
 * Sends the crash reporter's messages to logcat through one shared instance. Debug text is
 * filtered by the tag's loggable level, while errors are always written with their throwable.
 */
package unnamed;

import android.util.Log;

/** The crash reporter's logger: messages go to logcat under one tag. */
public final class Logger4 {
    public static final String TAG = "FirebaseCrashlytics";
    private static final Logger4 INSTANCE = new Logger4();

    public static Logger4 getLogger() {
        return INSTANCE;
    }

    public static Logger4 getInstance() {
        return INSTANCE;
    }

    /**
     * Dropped unless logcat is set to show DEBUG or lower for this tag.
     */
    public void debug(String message) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    public void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public void log(String message) {
        debug(message);
    }

    public void logError(String message, Throwable error) {
        error(message, error);
    }
}
