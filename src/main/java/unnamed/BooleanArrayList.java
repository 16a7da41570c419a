/*
 * Resizable list of primitive booleans backed by a boolean[] plus a count, exposed through the
 * boxed List<Boolean> API of ModifiableList. Every mutating method calls the inherited
 * resetModifiable() before it changes anything. When the array is full, a single-element add grows
 * it to length*3/2+1. addAll from another BooleanArrayList copies that list's array directly
 * instead of adding element by element.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * 具有自动增长功能的 {@link PrimitiveBooleanList} 实现。
 */
public final class BooleanArrayList extends ModifiableList<Boolean> implements PrimitiveBooleanList, RandomAccess {

  public static final BooleanArrayList EMPTY_LIST = new BooleanArrayList(new boolean[0], 0);

  static {
    // Runs once when the class loads, right after EMPTY_LIST has been built.
    EMPTY_LIST.compact();
  }

  /** boolean 值的存储。在 [0, count) 之外的值没有意义。 */
  public boolean[] array;

  /** 数组中 boolean 的数量。与 List.size() 保持一致。 */
  public int count;

  public BooleanArrayList() {
    // Starts with room for 10 values and a size of 0.
    this(new boolean[10], 0);
  }

  /**
   * 使用 {@code array} 中的前 {@code count} 个值初始化实例，数组不会被复制。
   */
  public BooleanArrayList(boolean[] array, int count) {
    // The caller's array becomes the backing store, so writes through either side are seen by the
    // other until a resize replaces it.
    this.array = array;
    this.count = count;
  }

  @Override
  public GrowableList copyWithCapacity(int capacity) {
    // The copy keeps count values and pads with false up to capacity. A capacity below count would
    // drop elements, so it is refused.
    if (capacity < count) {
      throw new IllegalArgumentException();
    }
    return new BooleanArrayList(Arrays.copyOf(array, capacity), count);
  }

  @Override
  public boolean add(Boolean element) {
    appendValue(element);
    return true;
  }

  @Override
  public void add(int index, Boolean element) {
    // Unboxing comes first, so a null element throws NullPointerException before any state
    // changes.
    boolean value = element;
    resetModifiable();

    if (index < 0 || index > count) {
      throw new IndexOutOfBoundsException(getIndexOutOfBoundsMessage(index));
    }

    // When the array is full, the split copy below moves the tail once, instead of growing and
    // then shifting. Growth example: count 10 gives a new length of 10*3/2+1 = 16, and count 0
    // gives 1.
    if (count < array.length) {
      // 移动需要移动的元素，为 {@code index} 处创建一个槽位。
      System.arraycopy(array, index, array, index + 1, count - index);
    } else {
      // 由于50%的增长因子，添加一个元素将始终使数组有剩余容量。
      boolean[] newArray = new boolean[((count * 3) / 2) + 1];

      // 将元素从开始复制到index，在
      // index右边 +1留出空间 插入新元素。
      System.arraycopy(array, 0, newArray, 0, index);
      System.arraycopy(array, index, newArray, index + 1, count - index);
      array = newArray;
    }

    array[index] = value;
    count++;
    modCount++;
  }

  /** 将新元素添加到此列表的末尾。 */
  public void appendValue(boolean value) {
    resetModifiable();
    // Uses the same growth formula as add(int, Boolean): a full array of length 0 becomes 1, and
    // one of length 10 becomes 16.
    int arrayLen = array.length;

    // 数组已满时扩容
    if (count == arrayLen) {
      // 按 50% 的增长因子扩容。
      boolean[] newArray = new boolean[((count * 3) / 2) + 1];
      System.arraycopy(array, 0, newArray, 0, count);
      array = newArray;
    }

    array[count++] = value;
  }

  @Override
  public boolean addAll(Collection<? extends Boolean> collection) {
    resetModifiable();
    ListSupport.requireNonNull(collection);

    if (!(collection instanceof BooleanArrayList)) {
      // collection实现没有给我们更快批量添加的方法。
      return super.addAll(collection);
    }

    BooleanArrayList list = (BooleanArrayList) collection;
    if (list.count == 0) {
      return false;
    }

    // Headroom left before count would pass Integer.MAX_VALUE. Comparing it with list.count avoids
    // computing a sum that could overflow.
    int overflow = Integer.MAX_VALUE - count;

    // 验证我们在不溢出的情况下增加数组大小。
    if (overflow < list.count) {
      // 添加所有元素将导致收集溢出。
      throw new OutOfMemoryError();
    }

    int newSize = count + list.count;
    if (newSize > array.length) {
      // Grows to exactly the size needed, with no spare slots, unlike the single-element paths.
      array = Arrays.copyOf(array, newSize);
    }

    // Adding the list to itself works, because list.array is read after any resize and count is
    // updated only afterwards.
    System.arraycopy(list.array, 0, array, count, list.count);
    count = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Other kinds of list use the inherited comparison. Two BooleanArrayLists compare only their
    // first count slots, so capacity plays no part.
    if (!(o instanceof BooleanArrayList)) {
      return super.equals(o);
    }

    BooleanArrayList other = (BooleanArrayList) o;
    if (count != other.count) {
      return false;
    }

    boolean[] arr = other.array;
    for (int i = 0; i < count; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public Boolean get(int index) {
    ensureIndexInRange(index);
    return array[index];
  }

  @Override
  public Boolean set(int index, Boolean element) {
    boolean value = element;
    resetModifiable();
    ensureIndexInRange(index);
    boolean previousValue = array[index];
    array[index] = value;
    return previousValue;
  }

  public void ensureIndexInRange(int index) {
    if (index < 0 || index >= count) {
      throw new IndexOutOfBoundsException(getIndexOutOfBoundsMessage(index));
    }
  }

  public String getIndexOutOfBoundsMessage(int index) {
    int size = count;
    return new StringBuilder(35).append("Index:").append(index).append(", Size:").append(size).toString();
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < count; i++) {
      // Folds each value into the hash with multiplier 31, starting from 1, over the first count
      // values only.
      result = (31 * result) + ListSupport.hashBoolean(array[i]);
    }
    return result;
  }

  @Override
  public int indexOf(Object element) {
    // Null and non-Boolean arguments are never found, so contains returns false for them.
    if (!(element instanceof Boolean)) {
      return -1;
    }
    boolean value = (Boolean) element;
    int size = size();
    for (int i = 0; i < size; i++) {
      if (array[i] == value) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public Boolean remove(int index) {
    resetModifiable();
    ensureIndexInRange(index);
    boolean value = array[index];
    // Removing the last element needs no shift; only count shrinks, and the stale slot is left as
    // it is.
    if (index < count - 1) {
      System.arraycopy(array, index + 1, array, index, count - index - 1);
    }
    count--;
    modCount++;
    return value;
  }

  @Override
  public boolean remove(Object o) {
    resetModifiable();
    for (int i = 0; i < count; i++) {
      // The argument's equals is called with the autoboxed slot value, and only the first match is
      // removed.
      if (o.equals(array[i])) {
        System.arraycopy(array, i + 1, array, i, count - i - 1);
        count--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    resetModifiable();

    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Example: removing [2, 5) from 8 values moves values 5..7 to slots 2..4 and leaves count at
    // 5.
    System.arraycopy(array, toIndex, array, fromIndex, count - toIndex);
    count -= toIndex - fromIndex;
    modCount++;
  }

  @Override
  public int size() {
    return count;
  }
}
