package unnamed;

/**
 * An operation that breaks a rule of the package format.
 */
public class RuleViolationException extends RuntimeException {
    public RuleViolationException(String message) {
        super(message);
    }
}
