/*
 * Binds a FirebaseLogger to one level and its two skip flags, so callers pass only a message and
 * up to three arguments. Every overload forwards to logInternal and fills the unused argument
 * slots with null.
 */
package unnamed;

/** Writes messages through a FirebaseLogger at one level, with that level's two flags. */
public final class LevelLogger implements LogWriter {
    public final FirebaseLogger logger;
    public final int level;
    public final boolean skipLogcat;
    public final boolean skipUpload;

    public LevelLogger(FirebaseLogger logger, int level, boolean skipLogcat, boolean skipUpload) {
        this.logger = logger;
        this.level = level;
        this.skipLogcat = skipLogcat;
        this.skipUpload = skipUpload;
    }

    @Override
    public final void write(String message) {
        // The LogWriter entry point forwards to the single-argument log, so no formatting
        // arguments are passed.
        log(message);
    }

    public final void log(String message) {
        logger.logInternal(level, skipLogcat, skipUpload, message, null, null, null);
    }

    public final void log(String message, Object arg1) {
        logger.logInternal(level, skipLogcat, skipUpload, message, arg1, null, null);
    }

    public final void log(String message, Object arg1, Object arg2) {
        logger.logInternal(level, skipLogcat, skipUpload, message, arg1, arg2, null);
    }

    public final void log(String message, Object arg1, Object arg2, Object arg3) {
        logger.logInternal(level, skipLogcat, skipUpload, message, arg1, arg2, arg3);
    }
}
