package unnamed;

/**
 * Decodes values from an encoded byte source.
 */
public abstract class CodedInput {

  public int sizeLimit = 100;

  public int totalBytesLimit = Integer.MAX_VALUE;

  public boolean closed = false;

  public static CodedInput newInstance(byte [] buf, int off, int len, boolean flag) {
    // Reads from the given offset into the array.
    final CodedInput codedBuf = new ByteArrayCodedInput(buf, off, len, false, null);

    try {
      // Some uses of this class also expect a firm length after which no more data should be
      // readable. We therefore enforce the length limit and the code below ensures no further
      // reading is allowed.
      codedBuf.pushLimit(len);
    } catch (ParseException2 ex) {
      // Rethrown unchecked so callers of this factory need not handle ParseException2.
      throw new IllegalArgumentException(ex);
    }
    return codedBuf;
  }

  /**
   * Decodes a ZigZag-encoded 64-bit value.
   */
  public static long decodeZigZag64(final long n) {
    // Maps 0, 1, 2, 3 back to 0, -1, 1, -2. For example, n = 3 gives 1 ^ -1 = -2.
    return (n >>> 1) ^ -(n & 1);
  }


  /**
   * Decodes a ZigZag-encoded 32-bit value.
   */
  public static int decodeZigZag32(final int n) {
    // The unsigned shift clears the top bit before the XOR restores the sign. For example, n = 2
    // gives 1.
    return (n >>> 1) ^ -(n & 1);
  }


  public CodedInput() {}

  public CodedInput(CodedInputAccess access) {
    this();
  }

  public abstract  int pushLimit(int length) throws ParseException2;

  public abstract int getBytesUntilLimit();
}
