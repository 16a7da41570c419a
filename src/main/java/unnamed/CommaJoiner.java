/*
 * Joins exactly two formula parts with a comma between them. It reports itself as a base token of
 * length 2 with an encoded size of 1.
 */
package unnamed;

public final class CommaJoiner extends ArrayJoiner {
  public static final ArrayJoiner INSTANCE = new CommaJoiner();

  @Override
  public int getLength() {
    return 2;
  }

  @Override
  public int getEncodedSize() {
    return 1;
  }

  @Override
  public final boolean isBaseToken() {
    return true;
  }

  @Override
  public String toFormulaString() {
    return ",";
  }

  @Override
  public String join(String[] parts) {
    // Reads only parts[0] and parts[1]. Any further entries are ignored, and an array shorter than
    // two fails with an index error.
    return "" + parts[0] + toFormulaString() + parts[1];
  }
}
