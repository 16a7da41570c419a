package unnamed;

/** Writes messages at one log level. */
public interface LogWriter {
    void write(String message);
}
