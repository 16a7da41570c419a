/*
 * Joins a variable list of arguments into one log line and sends it to the subclass writers, with
 * or without an error. isLoggable is checked first, so disabled levels skip all formatting.
 */
package unnamed;

public abstract class AbstractLogger {
    /**
     * Both tables are indexed by level number: only odd indices 1 to 9 have names, so a level such
     * as 2 shows a placeholder.
     */
    public static final String[] SHORT_LEVEL_NAMES = {
            "?", "D", "?", "I", "?", "W", "?", "E", "?", "F", "?"
    };

    public static final String[] LEVEL_NAMES = {
            "?0?", "DEBUG", "?2?", "INFO", "?4?", "WARN", "?6?", "ERROR", "?8?", "FATAL", "?10+?"
    };

    public abstract void writeLine(String line);

    public abstract boolean isLoggable(int level);
    public abstract void writeMessage(int level, Object payload);
    public abstract void writeMessageWithError(int level, Object payload, Throwable errorToLog);

    public void log(int level, Object... args) {
        if (!isLoggable(level)) {
            return;
        }
        StringBuilder accumulatedMessage = new StringBuilder(32);
        Throwable errorToLog = null;

        // A trailing Throwable argument is logged as the error, not as message text
        for (int i = 0; i < args.length; i++) {
            Object messageArg = args[i];
            // Only the last argument can become the error. A Throwable in any other position, as
            // in log(3, ex, "x"), is appended as text.
            if (i == (args.length - 1) && messageArg instanceof Throwable) {
                errorToLog = (Throwable) messageArg;
            } else {
                accumulatedMessage.append(messageArg);
            }
        }
        // Each run of CR and LF characters becomes one space, so "a\r\nb" gives "a b" and the
        // message stays on one line.
        String preparedMessage =
                accumulatedMessage.toString().replaceAll("[\r\n]+", " ");
        if (errorToLog == null) {
            writeMessage(level, preparedMessage);
        } else {
            writeMessageWithError(level, preparedMessage,
                    errorToLog);
        }
    }
}
