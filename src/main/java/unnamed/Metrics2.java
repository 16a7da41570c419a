package unnamed;

/**
 * Read-only accessors for a size, an enabled flag and a source MessageLite.
 */
public interface Metrics2 {

	int getSize();

	boolean isEnabled();

	MessageLite getSource();
}
