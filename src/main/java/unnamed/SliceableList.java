package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Container whose content is randomly accessible.
 *
 * @param <E>
 *          element type
 */

public interface SliceableList<E extends Object> extends List<E>, RandomAccess
{
	/**
	 * RandomAccess marks this list as suited to indexed loops rather than iterators.
	 */
	public boolean isFrozen();
	
	public SliceableList<E> dropAt(int destPtr);
	
	public void compact();
}
