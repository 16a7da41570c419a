/*
 * An implementation answers two boolean checks: whether it is available and whether it is active.
 */
package unnamed;

public interface StateQuery {

	public boolean isAvailable();

	public boolean isActive();
}
