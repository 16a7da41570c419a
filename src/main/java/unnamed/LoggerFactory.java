package unnamed;

/**
 * Hands out loggers by class. A logger writes warnings and worse to standard error, one line each,
 * prefixed with the level and the class name.
 */
public final class LoggerFactory {
    private LoggerFactory() {
    }

    public static AbstractLogger getLogger(final Class<?> owner) {
        return new AbstractLogger() {
            @Override
            public void writeLine(String line) {
                System.err.println(line);
            }

            @Override
            public boolean isLoggable(int level) {
                return level >= 5;
            }

            @Override
            public void writeMessage(int level, Object payload) {
                writeLine(SHORT_LEVEL_NAMES[Math.min(level, 10)] + " " + owner.getName() + " " + payload);
            }

            @Override
            public void writeMessageWithError(int level, Object payload, Throwable errorToLog) {
                writeMessage(level, payload + " " + errorToLog);
            }
        };
    }
}
