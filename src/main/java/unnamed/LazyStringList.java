package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * LazyStringList implements a List which contains lazily decoded Strings.
 * If an element in this List is a String, it is returned. Otherwise, the
 * corresponding byte string or byte array is lazily converted to a
 * String when the user requests the element.
 *
 */
public final class LazyStringList extends ModifiableList
	implements LazyStringsView, RandomAccess {

	public static final LazyStringList EMPTY = new LazyStringList();
	static {
		// EMPTY is compacted once at class load, before UNMODIFIABLE_EMPTY is bound to the same
		// instance.
		EMPTY.compact();
	}
	
	public static final LazyStringsView UNMODIFIABLE_EMPTY = EMPTY;

	public final List<Object> list;

	public LazyStringList() {
		this(10);
	}

	public LazyStringList(int initialCapacity) {
		this(new ArrayList<Object>(initialCapacity));
	}
	
	public LazyStringList(ArrayList<Object> list) {
		this.list = list;
	}

	@Override
	public boolean isMutable() {
		return super.isMutable();
	}

	@Override
	public Object get(int index) {
		Object o = list.get(index);
		if (o instanceof String) {
			return (String) o;
		} else if (o instanceof ByteSequence) {
			ByteSequence bs = (ByteSequence) o;
			String s = bs.toStringUtf8();
			// Decoded text replaces the stored element only when the ByteSequence allows caching;
			// otherwise every get decodes again.
			if (bs.isCacheable()) {
				// Caching writes straight to the backing list without ensureMutable or modCount++,
				// so a read never invalidates iterators.
				list.set(index, s);
			}
			return s;
		} else {
			// Any element that is neither a String nor a ByteSequence is cast to byte[]; other types
			// throw ClassCastException.
			byte[] ba = (byte[]) o;
			String s = Utf8.decode(ba);
			// Only cache the decoded string when the bytes are valid.
			if (Utf8.isValid(ba)) {
				list.set(index, s);
			}
			return s;
		}
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public Object set(int index, Object element) {
		// The cast comes before ensureMutable, so a non-String element throws ClassCastException
		// even on an immutable list. The previous element is returned as a String.
		String s = (String) element;
		ensureMutable();
		return asString(list.set(index, s));
	}

	@Override
	public void add(int index, Object element) {
		// Only Strings may be inserted here; byte strings go through addByteString.
		String s = (String) element;
		ensureMutable();
		list.add(index, s);
		modCount++;
	}

	@Override
	public boolean add(Object element) {
		return super.add(element);
	}

	@Override
	public boolean addAll(Collection c) {
		return addAll(size(), c);
	}

	@Override
	public boolean addAll(int index, Collection c) {
		ensureMutable();
		// For lazy views, the raw underlying elements are copied, so bytes are not decoded during
		// the copy.
		Collection<?> collection = (c instanceof LazyStringsView) ? ((LazyStringsView) c).getUnderlyingList() : c;
		boolean ret = list.addAll(index, collection);
		modCount++;
		return ret;
	}

	@Override
	public Object remove(int index) {
		ensureMutable();
		Object o = list.remove(index);
		modCount++;
		return asString(o);
	}

	@Override
	public boolean remove(Object o) {
		return super.remove(o);
	}

	@Override
	public boolean removeAll(Collection c) {
		return super.removeAll(c);
	}

	@Override
	public boolean retainAll(Collection c) {
		return super.retainAll(c);
	}

	@Override
	public void clear() {
		ensureMutable();
		list.clear();
		modCount++;
	}

	@Override
	public boolean equals(Object o) {
		return super.equals(o);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public void addByteString(ByteSequence element) {
		ensureMutable();
		// Stored undecoded; get converts the element on first access.
		list.add(element);
		modCount++;
	}
	
	/**
	 * Returns an unmodifiable view of the underlying list. The objects
	 * are Strings, ByteSources or byte arrays.
	 */
	@Override
	public List<?> getUnderlyingList() {
		return Collections.unmodifiableList(list);
	}

	@Override
	public Object getRaw(int index) {
		return list.get(index);
	}

	@Override
	public LazyStringsView getUnmodifiableView() {
		if (isMutable()) {
			return new UnmodifiableLazyStringsView(this);
		} else {
			return this;
		}
	}

	@Override
	public SliceableList mutableCopyWithCapacity(int capacity) {
		// The capacity must hold every current element. The copy shares the element objects
		// without decoding them.
		if (capacity < size()) {
			throw new IllegalArgumentException();
		}
		ArrayList<Object> mutableCopy = new ArrayList<Object>(capacity);
		mutableCopy.addAll(list);
		return new LazyStringList(mutableCopy);
	}

	/**
	 * Unlike get, this never writes the decoded string back into any list.
	 */
	public static String asString(Object o) {
		if (o instanceof String) {
			return (String) o;
		} else if (o instanceof ByteSequence) {
			return ((ByteSequence) o).toStringUtf8();
		} else {
			return Utf8.decode((byte[]) o);
		}
	}
}
