package unnamed;

/**
 * Keeps a warning or error for the measurement service: its sanitized text, marked with the level
 * letter and the logger's mark and number, is offered to the settings' log sample.
 */
public final class LogTask implements Runnable {
    /** Letters of the levels 0 to 8 (android.util.Log numbering, 8 beyond ASSERT). */
    private static final String LEVEL_LETTERS = "01VDIWEA?";

    public final FirebaseLogger logger;
    public final int level;
    public final String message;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public LogTask(FirebaseLogger logger, int level, String message, Object arg1, Object arg2, Object arg3) {
        this.logger = logger;
        this.level = level;
        this.message = message;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        if (FirebaseLogger.getLastChar(logger) == 0) {
            FirebaseLogger.setLastChar(logger, 'c');
        }
        if (FirebaseLogger.getLastLong(logger) < 0) {
            FirebaseLogger.setLastLong(logger, 0L);
        }
        String record = "" + LEVEL_LETTERS.charAt(level) + FirebaseLogger.getLastChar(logger)
                + FirebaseLogger.getLastLong(logger) + ":"
                + FirebaseLogger.formatMessage(true, message, arg1, arg2, arg3);
        if (record.length() > 1024) {
            record = record.substring(0, 1024);
        }
        logger.getSettings().storedPair.offerValue(record, 1L);
    }
}
