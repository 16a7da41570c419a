package unnamed;

public final class TextBytesAtom extends RecordAtom
{
  public static long _type = 4008L;
  public byte[] _header;
  public byte[] textBytes;

  /**
   * Constructs the plain text atom
   */
  public TextBytesAtom()
  {
    // The 8-byte header holds the options short at 0, the type short at 2, and the length int at
    // 4.
    _header = new byte[8];

    // Write out the header
    LittleEndianBytes.putShort(_header, 0, 0);
    // The cast keeps only the low 16 bits; 4008 fits in a short.
    LittleEndianBytes.putShort(_header, 2, (int)_type);
    // A length of 0 matches the empty textBytes.
    LittleEndianBytes.putInt(_header, 4, 0);
    
    textBytes = new byte[0];
  }
  /**
   * Return the record type of this atom
   */
  @Override
  public long getRecordType() { return _type; }
  
  /**
   * Get the text in this Atom, as a String
   */
  public String getText() {
    return StringCodec.decode(textBytes, 0, textBytes.length);
  }
  
  
  @Override
  public String toString() {
    return "TextBytesAtom:\n" + HexDump.dump(textBytes, 0L, 0);
  }
}
