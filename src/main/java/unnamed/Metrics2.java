package unnamed;

/**
 * Read-only accessors for a size, an enabled flag and a source Delta.
 */
public interface Metrics2 {

	int getSize();

	boolean isEnabled();

	Delta getSource();
}
