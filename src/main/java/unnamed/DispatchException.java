package unnamed;

/** A guarded step could not run (the guard could not be entered). */
public class DispatchException extends RuntimeException {
    public DispatchException(String message, Throwable cause) {
        super(message, cause);
    }
}
