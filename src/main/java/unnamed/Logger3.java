/*
 * Defines a two-method logging contract with two implementations: an Android one that maps
 * java.util.logging levels to Log priorities, and a console one that prints to standard output.
 * AndroidLogger checks once, during class initialization, whether android.util.Log can be loaded,
 * and callers can query that result before choosing an implementation.
 */
package unnamed;

import android.util.Log;

import java.util.logging.Level;

public interface Logger3 {

    void log(Level level, String message);

    void log(Level level, String message, Throwable throwable);

    class AndroidLogger implements Logger3 {
        public static final boolean ANDROID_AVAILABLE;

        static {
            boolean available;
            try {
                // A ClassNotFoundException here sets the flag to false instead of failing class
                // initialization.
                Class.forName("android.util.Log");
                available = true;
            } catch (ClassNotFoundException ignored) {
                available = false;
            }
            ANDROID_AVAILABLE = available;
        }

        public final String tag;

        public AndroidLogger(String tag) {
            this.tag = tag;
        }

        public static boolean isAvailable() {
            return ANDROID_AVAILABLE;
        }

        @Override
        public void log(Level level, String message) {
            // Level.OFF is dropped rather than mapped, because its int value is the largest
            // possible and would otherwise land in the ERROR branch.
            if (level != Level.OFF) {
                Log.println(toAndroidPriority(level), tag, message);
            }
        }

        @Override
        public void log(Level level, String message, Throwable throwable) {
            if (level != Level.OFF) {
                // The stack trace is appended after a newline, so message and trace go out as one
                // log entry.
                Log.println(toAndroidPriority(level), tag, message + "\n" + Log.getStackTraceString(throwable));
            }
        }

        public int toAndroidPriority(Level level) {
            final int levelValue = level.intValue();
            // CONFIG (700) and FINE map to DEBUG; FINER, FINEST and ALL are below 500 and map to
            // VERBOSE; SEVERE (1000) maps to ERROR.
            if (levelValue < 800) { // FINE is 500
                return (levelValue < 500) ? Log.VERBOSE : Log.DEBUG;
            } else if (levelValue < 900) { // INFO is 800
                return Log.INFO;
            } else if (levelValue < 1000) { // WARNING is 900
                return Log.WARN;
            } else {
                return Log.ERROR;
            }
        }
    }

    class ConsoleLogger implements Logger3 {

        @Override
        public void log(final Level level, final String message) {
            System.out.println("[" + level + "] " + message);
        }

        @Override
        public void log(final Level level, final String message, final Throwable throwable) {
            System.out.println("[" + level + "] " + message);
            // The trace also goes to standard output, so it stays next to its message line.
            throwable.printStackTrace(System.out);
        }

    }

}
