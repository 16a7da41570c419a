/*
 * Stores one tagged entry with a numeric type code, a count and a typed array of values. Single
 * elements are read as widened numbers, and entries are ordered by tag alone.
 */
package unnamed;

import java.io.Serializable;

public class IfdEntry implements Comparable, Serializable {
	private static final long serialVersionUID = 9088332901412823834L;
	public int tag;
    public int type;
    public int count;
    public Object values;

  public IfdEntry(int tag, int type, int count, Object values) {
    this.tag = tag;
    this.type = type;
    this.count = count;
    this.values = values;
  }

  public long getLong(int i) {
    long result;
    switch (type) {
      case 1: // Unsigned Byte
      case 7: // Undefined; Treated as unsigned bytes
        // Masking makes byte values unsigned: a stored 0xFF reads as 255 here but as -1 under type
        // 6.
        result = ((byte[]) values)[i] & 0xFF;
        break;
      case 6: // Signed Byte
        result = ((byte[]) values)[i];
        break;
      case 8: // Signed Short
        result = ((short[]) values)[i];
        break;
      case 3: // Unsigned Short
        result = ((char[]) values)[i] & 0xFFFF;
        break;
      case 9: // Signed Int
        result = ((int[]) values)[i];
        break;
      case 4: // Unsigned Int
        result = ((long[]) values)[i];
        break;
      default: // Rationals, floats
        // Types without an integral mapping here raise ClassCastException instead of returning a
        // value.
        throw new ClassCastException();
    }
    return result;
  }

  public char[] getChars() {
    return (char[]) values;
  }

  public int getInt(int i) {
    int result;
    switch (type) {
      case 1: // Unsigned Byte
      case 7: // Undefined; Treated as unsigned bytes
        result = ((byte[]) values)[i] & 0xFF;
        break;
      case 6: // Signed Byte
        result = ((byte[]) values)[i];
        break;
      case 8: // Signed Short
        result = ((short[]) values)[i];
        break;
      case 3: // Unsigned Short
        result = ((char[]) values)[i] & 0xFFFF;
        break;
      case 9: // Signed Int
        result = ((int[]) values)[i];
        break;
      // Type 4 is excluded because its values are held in a long array and can exceed the int
      // range.
      default: // Unsigned Ints, rationals, floats
        throw new ClassCastException();
    }
    return result;
  }

  public long[] getLongs() {
    return (long[]) values;
  }

  public long[] getLongsAt(int i) {
    long[] result;
    // For type 4 the index is ignored and the whole long array is returned; other types hold one
    // long array per index.
    if (type == 4) { // Unsigned Int
      result = getLongs();
    } else {
      result = ((long[][]) values)[i];
    }
    return result;
  }

  public int getType() {
    return type;
  }

  public int getTag() {
    return tag;
  }

  @Override
  public int compareTo(Object o) {
    // Only the tag is compared, so entries with equal tags but different values compare as 0, and
    // a non-IfdEntry argument fails the cast.
    if (o == null) {
      throw new IllegalArgumentException();
    }
    int oTag = ((IfdEntry) o).getTag();
    if (tag < oTag) {
      return -1;
    }
    if (tag > oTag) {
      return 1;
    }
    return 0;
  }

  public IfdEntry() {
    super();
  }
}
