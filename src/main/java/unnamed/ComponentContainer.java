package unnamed;

import java.util.List;

/** An object that holds a list of components. */
public interface ComponentContainer {
	/**
	 * Returns the components this container holds.
	 */
	List<Component<?>> getComponents();
}
