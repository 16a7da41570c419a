/*
 * Presents the keys of an ArrayBackedHashMap as a live set: clearing, lookups, iteration and size
 * all go straight to the map, so changes show in both. Removal uses the map's delegate when it has
 * one, and otherwise removes the entry directly.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Key set view of an {@link ArrayBackedHashMap}.
 */
public final class MapKeySet extends AbstractSet
{
	public final ArrayBackedHashMap backingMap;

	/** Constructor */

	public MapKeySet(ArrayBackedHashMap backingMap)
	{
		super();
		this.backingMap = backingMap;
	}

	@Override
	public final void clear()
	{
		backingMap.clear();
	}

	@Override
	public final boolean contains(Object key)
	{
		return backingMap.containsKey(key);
	}

	@Override
	public final Iterator iterator()
	{
		return backingMap.keyIterator();
	}

	@Override
	public final boolean remove(@NullableDecl Object key)
	{
		final Map delegate = backingMap.getDelegate();

		if(delegate != null) return delegate.keySet().remove(key);

		final Object value = ArrayBackedHashMap.removeEntryOf(backingMap, key);
		// An identity comparison with the absent marker tells whether an entry for the key was
		// found and removed.
		return value != ArrayBackedHashMap.getAbsent();
	}

	@Override
	public final int size()
	{
		return backingMap.size();
	}
}
