package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Static helpers for primitive arrays. Clone methods return null for null input and a new array
 * otherwise.
 */
public final class ArrayUtils
{

	/**
	 * Concatenates two byte arrays.
	 */
	public static byte[] concat(byte[] bytes1, byte[] bytes2)
	{
		// A null argument is treated as empty. If both are null the result is null; otherwise it
		// is always a fresh array.
		if (bytes1 == null)
			return cloneBytes(bytes2);

		if (bytes2 == null)
			return cloneBytes(bytes1);

		byte[] res = new byte[bytes1.length + bytes2.length];

		System.arraycopy(bytes1, 0, res, 0, bytes1.length);
		System.arraycopy(bytes2, 0, res, bytes1.length, bytes2.length);

		return res;
	}

	/**
	 * Compares two byte arrays.
	 */
	public static boolean areBytesEqual(byte[] bytes1, byte[] bytes2)
	{
		return Arrays.equals(bytes1, bytes2);
	}

	/**
	 * Compares two char arrays.
	 */
	public static boolean areCharsEqual(char[] chars1, char[] chars2)
	{
		return Arrays.equals(chars1, chars2);
	}

	/**
	 * Compares two int arrays.
	 */
	public static boolean areIntsEqual(int[] ints1, int[] ints2)
	{
		return Arrays.equals(ints1, ints2);
	}

	/**
	 * Compares two short arrays.
	 */
	public static boolean areShortsEqual(short[] shorts1, short[] shorts2)
	{
		return Arrays.equals(shorts1, shorts2);
	}

	/**
	 * Clones an int array.
	 */
	public static int[] cloneInts(int[] ints)
	{
		return (ints == null ? null : (int[]) ints.clone());
	}

	/**
	 * Clones a byte array.
	 */
	public static byte[] cloneBytes(byte[] bytes)
	{
		return (bytes == null ? null : (byte[]) bytes.clone());
	}

	/**
	 * Clones a long array.
	 */
	public static long[] cloneLongs(long[] longs)
	{
		return (longs == null ? null : (long[]) longs.clone());
	}

	/**
	 * Clones a short array.
	 */
	public static short[] cloneShorts(short[] shorts)
	{
		return (shorts == null ? null : (short[]) shorts.clone());
	}

	/**
	 * Method that checks whether both byte arrays are equal executing a slow constant-time compare.
	 * 
	 * @param expected
	 *            expected array
	 * @param given
	 *            given array
	 * @return true if both arrays are equal, false otherwise
	 */
	public static boolean constantTimeAreEqual(byte[] expected, byte[] given)
	{
		// Null on either side compares unequal, even when both are null.
		if (expected == null || given == null)
			return false;

		if (expected == given)
			return true;

		// Constant time check for key equals
		int diff = 0;
		int a = (expected.length < given.length ? expected.length :
				given.length);

		// Any length mismatch leaves diff nonzero before a single byte is read.
		diff = expected.length ^ given.length;

		for (int i = 0; i != a; i++)
			diff |= expected[i] ^ given[i];

		// Surplus bytes of given are still visited, so the running time follows given's length;
		// each term here is nonzero.
		for (int i = a; i < given.length; i++)
			diff |= given[i] ^ ~given[i];

		return (diff == 0);		
	}

	/**
	 * Returns a copy for a portion of an array.
	 */
	public static byte[] copyOfRange(byte[] original, int from, int to)
	{
		// If to runs past the end of original, the tail stays zero. For example, length 4, from 2,
		// to 6 gives four bytes, of which the last two are 0.
		int size = rangeSize(from, to);
		byte[] copy = new byte[size];
		System.arraycopy(original, from, copy, 0, Math.min(original.length -
				from, size));

		return copy;
	}

	/**
	 * Fills an array with the same value.
	 * 
	 * @param array
	 *            the array to be filled
	 * @param val
	 *            the value to be placed in each array element
	 */
	public static void fill(byte[] array, byte val)
	{
		Arrays.fill(array, val);
	}

	/**
	 * Calculates the hash code of a byte array.
	 */
	public static int hashBytes(byte[] data)
	{
		if (data == null)
			return 0;

		int i = data.length;
		// Seeding with length + 1 makes an empty array hash to 1, apart from null's 0. For
		// example, {1} gives 2 * 257 ^ 1 = 515.
		int hc = i + 1;

		while (--i >= 0)
			hc = hc * 257 ^ data[i];

		return hc;
	}

	/**
	 * Calculates the size of a range.
	 * 
	 * @throws IllegalArgumentException
	 */
	public static int rangeSize(int from, int to)
	{
		int count = (to - from);
		// from == to is allowed and yields 0.
		if (count < 0)
			throw new IllegalArgumentException(new StringBuffer().append(from).append(
					" > ").append(to).toString());

		return count;
	}

	/**
	 * Calculates the hash code of a byte array range.
	 */
	public static int hashBytesRange(byte[] data, int off, int len)
	{
		if (data == null)
			return 0;

		// Neither off nor len is checked here. The result equals hashBytes over the same slice.
		int i = len;
		int hc = i + 1;

		while (--i >= 0)
			hc = hc * 257 ^ data[off + i];

		return hc;
	}

	/**
	 * Calculates the hash code of a char array.
	 */
	public static int hashChars(char[] data)
	{
		if (data == null)
			return 0;

		int i = data.length;
		int hc = i + 1;

		while (--i >= 0)
			hc = hc * 257 ^ data[i];

		return hc;
	}

	/**
	 * Calculates the hash code of a short array.
	 */
	public static int hashShorts(short[] data)
	{
		if (data == null)
			return 0;

		int i = data.length;
		int hc = i + 1;

		while (--i >= 0)
			hc = hc * 257 ^ data[i] & 0xff;

		return hc;
	}

	/**
	 * Calculates the hash code of a int array.
	 */
	public static int hashInts(int[] data)
	{
		if (data == null)
			return 0;

		int i = data.length;
		int hc = i + 1;

		while (--i >= 0)
			hc = hc * 257 ^ data[i];

		return hc;
	}

	/**
	 * Checks an array for any null object being present.
	 * 
	 * @param  objArray
	 * @return true if the array is null or contains a null element.
	 */
	public static boolean containsNull(Object[] objArray)
	{
		// A null array counts as containing null.
		if (objArray == null)
			return true;

		for (Object obj : objArray)
			if (obj == null)
				return true;

		return false;
	}

	/**
	 * Calculates the hash code of an short[][] matrix.
	 */
	public static int hashShortMatrix(short[][] matrix)
	{
		// matrix must not be null. Null rows add 0, and rows are combined with + rather than ^.
		int hc = 0;

		for (int i = 0; i != matrix.length; i++)
			hc = hc * 257 + hashShorts(matrix[i]);

		return hc;
	}

	/**
	 * Calculates the hash code of an short[][][] cube.
	 */
	public static int hashShortCube(short[][][] cube)
	{
		int hc = 0;

		for (int i = 0; i != cube.length; i++)
			hc = hc * 257 + hashShortMatrix(cube[i]);

		return hc;
	}

	/**
	 * Simple Iterator class for arrays.
	 */
	public static class ArrayIterator<T> implements Iterator<T> {
		/**
		 * position is public, so callers can rewind or skip. next() throws once it equals
		 * items.length.
		 */
		public int position = 0;
		public final T[] items;

		/**
		 * Constructor.
		 *
		 * @param	items	the array
		 */
		public ArrayIterator(T[] items) {
			this.items = items;
		}

		@Override
		public boolean hasNext() {
			return this.position < this.items.length;
		}

		@Override
		public T next() {
			if (position == items.length) {
				throw new NoSuchElementException("Out of elements: "+position);
			} else {
				return items[position++];
			}
		}

		@Override
		public void remove() {
			throw new UnsupportedOperationException("Cannot remove element from an Array.");
		}
	}

} // class ArrayUtils
