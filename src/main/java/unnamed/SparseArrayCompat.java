/*
 * Maps int keys to values through two parallel arrays kept sorted by key and searched with
 * PrimitiveArrays.binarySearchInt. Removal only marks a slot with the DELETED sentinel and sets
 * garbage. gc later compacts both arrays, and the size and index-based methods run it first so
 * that positions are dense. append takes a fast path for keys above the last key. Otherwise it
 * defers to insert, which overwrites an entry, reuses a deleted slot or shifts entries to open a
 * gap.
 */
package unnamed;

public class SparseArrayCompat<E> implements Cloneable {
	/**
	 * Identity sentinel for removed slots: get and removeAt treat it as absent, and gc drops it.
	 */
	public static final Object DELETED = new Object();
	public boolean garbage = false;

	public int[] keys;
	public Object[] values;
	/**
	 * Count of used slots, including DELETED ones until gc runs; entries past it are stale.
	 */
	public int size;

	public SparseArrayCompat() {
		this(10);
	}

	public SparseArrayCompat(int initialCapacity) {
		super();
		// Zero capacity shares the empty arrays, and the first append or insert grows them.
		if (initialCapacity == 0) {
			this.keys = PrimitiveArrays.EMPTY_INTS;
			this.values = PrimitiveArrays.EMPTY_OBJECTS;
		}
		else {
			initialCapacity = PrimitiveArrays.roundUpAlign4(initialCapacity);
			this.keys = new int[initialCapacity];
			this.values = new Object[initialCapacity];
		}
	}

	public void append(final int key, final E value) {
		if (this.size != 0 && key <= this.keys[this.size - 1]) {
			// 键不大于末尾键，按有序插入处理
			this.insert(key, value);
			return;
		}
		// Compacting only when the arrays are full can free a slot and avoid growing them.
		if (this.garbage && this.size >= this.keys.length) {
			this.gc();
		}
		final int position = this.size;
		if (position >= this.keys.length) {
			final int newCapacity = PrimitiveArrays.roundUpAlign4(position + 1);
			final int[] newKeys = new int[newCapacity];
			final Object[] newValues = new Object[newCapacity];
			System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
			System.arraycopy(this.values, 0, newValues, 0, this.values.length);
			this.keys = newKeys;
			this.values = newValues;
		}
		this.keys[position] = key;
		this.values[position] = value;
		this.size = position + 1;
	}

	/**
	 * Values are nulled so released objects are not held; keys stay in place, since size hides
	 * them.
	 */
	public void clear() {
		final int count = this.size;
		final Object[] currentValues = this.values;
		for (int i = 0; i < count; i++) {
			currentValues[i] = null;
		}
		this.size = 0;
		this.garbage = false;
	}

	/**
	 * The arrays are copied, but the stored values are shared with the original.
	 */
	@Override
	public SparseArrayCompat<E> clone() {
		SparseArrayCompat<E> copy;
		try {
			copy = (SparseArrayCompat<E>) super.clone();
			copy.keys = this.keys.clone();
			copy.values = this.values.clone();
		}
		catch (CloneNotSupportedException exception) {
			throw new AssertionError(exception);
		}

		return copy;
	}

	public E get(final int key) {
		return this.get(key, null);
	}

	/**
	 * Keeps live entries in order and nulls vacated value slots. Keys [1,2,3] with values
	 * [a,DELETED,c] become keys [1,3] with values [a,c] and size 2.
	 */
	public final void gc() {
		int count = this.size;
		int kept = 0;
		int[] currentKeys = this.keys;
		Object[] currentValues = this.values;
		for(int i = 0; i < count; i = i + 1) {
			Object value = currentValues[i];
			if(value != DELETED) {
				if(i != kept) {
					currentKeys[kept] = currentKeys[i];
					currentValues[kept] = value;
					currentValues[i] = null;
				}

				kept = kept + 1;
			}
		}

		this.garbage = false;
		this.size = kept;
	}

	/**
	 * Does not compact, and a DELETED match counts as missing.
	 */
	public E get(final int key, final E valueIfKeyNotFound) {
		int idx = PrimitiveArrays.binarySearchInt(this.keys, this.size, key);
		if (idx >= 0 && this.values[idx] != DELETED) {
			return (E) this.values[idx];
		}
		return valueIfKeyNotFound;
	}

	public int indexOfKey(final int key) {
		if (this.garbage) {
			this.gc();
		}

		return PrimitiveArrays.binarySearchInt(this.keys, this.size, key);
	}

	/**
	 * Compares by identity, not equals.
	 */
	public int indexOfValue(final E value) {
		if (this.garbage) {
			this.gc();
		}

		for (int i = 0; i < this.size; ++i) {
			if (this.values[i] == value) {
				return i;
			}
		}

		return -1;
	}

	public int keyAt(final int index) {
		if (this.garbage) {
			this.gc();
		}

		return this.keys[index];
	}

	public void insert(final int key, final E value) {
		int idx = PrimitiveArrays.binarySearchInt(this.keys, this.size, key);
		// An existing key, even one marked DELETED, is overwritten and becomes live again.
		if (idx >= 0) {
			// 键存在，直接更新值
			this.values[idx] = value;
		} else {
			// 键不存在，需要插入
			idx = ~idx; // 修正插入位置
			// The new key is below the deleted slot's key and above its left neighbour, so
			// replacing that slot keeps the keys sorted.
			if (idx < this.size && this.values[idx] == DELETED) {
				// 目标位置有已删除标记，直接复用
				this.keys[idx] = key;
				this.values[idx] = value;
				return;
			}
			if (this.garbage && this.size >= this.keys.length) {
				this.gc();
				// 垃圾回收后位置可能变化，需重新查找
				idx = PrimitiveArrays.binarySearchInt(this.keys, this.size, key);
				idx = ~idx;
			}
			if (this.size >= this.keys.length) {
				// 数组已满，需要扩容
				final int newCapacity = PrimitiveArrays.roundUpAlign4(this.size + 1);
				final int[] newKeys = new int[newCapacity];
				final Object[] newValues = new Object[newCapacity];
				System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
				System.arraycopy(this.values, 0, newValues, 0, this.values.length);
				this.keys = newKeys;
				this.values = newValues;
			}
			// 移动元素为新元素腾出空间
			if (this.size - idx != 0) {
				System.arraycopy(this.keys, idx, this.keys, idx + 1, this.size - idx);
				System.arraycopy(this.values, idx, this.values, idx + 1, this.size - idx);
			}
			this.keys[idx] = key;
			this.values[idx] = value;
			++this.size;
		}
	}

	/**
	 * Takes a key, not an index. Missing or already-deleted keys are ignored.
	 */
	public void removeAt(final int key) {
		int idx = PrimitiveArrays.binarySearchInt(this.keys, this.size, key);

		if(idx >= 0 && this.values[idx] != DELETED) {
			this.values[idx] = DELETED;
			this.garbage = true;
		}
	}

	public int size() {
		if(this.garbage) {
			this.gc();
		}

		return this.size;
	}

	public E valueAt(final int index) {
		if(this.garbage) {
			this.gc();
		}

		return (E) this.values[index];
	}

	/**
	 * size() runs gc first, so the later keyAt and valueAt calls see dense arrays.
	 */
	@Override 
	public String toString() {
		if(this.size() <= 0) {
			return "{}";
		}

		StringBuilder builder = new StringBuilder(this.size * 28);
		builder.append('{');
		for(int i = 0; i < this.size; i = i + 1) {
			if(i > 0) {
				builder.append(", ");
			}

			int key = this.keyAt(i);
			builder.append(key);
			builder.append('=');
			Object value = this.valueAt(i);
			// A map that contains itself prints a placeholder instead of recursing without end.
			if(value != this) {
				builder.append(value);
			}
			else {
				builder.append("(this Map)");
			}
		}

		builder.append('}');
		return builder.toString();
	}
}
