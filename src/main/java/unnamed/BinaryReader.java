/*
 * Declares positioned reads of bytes, shorts and ints, plus position, length and reset.
 */
package unnamed;

public interface BinaryReader {

  public int position();

  short getShort(int position);

  boolean hasRemaining();

  short getShortAt(int position);

  byte getByteAt(int position);

  int getIntAt(int position);

  void reset();

  int length();

}
