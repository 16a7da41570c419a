package unnamed;

/** Makes a log channel per class. */
public final class LogChannels {
    public static LogChannel forClass(Class<?> cls) {
        return new LogChannel(cls.getName());
    }
}
