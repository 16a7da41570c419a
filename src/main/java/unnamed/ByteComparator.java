/*
 * Declares byte-range comparison and decoding. matches reports whether compare, called with index
 * 0 and the given offset and length, returns zero.
 */
package unnamed;

public abstract class ByteComparator {
	
	public abstract int compare(int index, byte[] bufferA, int indexA, int indexB);	
	public abstract String decode(byte[] bytes, int offset, int length) throws ParseException2;
	public abstract int compareChars(CharSequence s, byte[] bytes, int offset, int length);
	
	public final boolean matches(byte[] bytes, int offset, int length) {
		return compare(0, bytes, offset, length) == 0;
	}
		
}
