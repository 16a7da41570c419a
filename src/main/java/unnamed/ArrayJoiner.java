package unnamed;

/**
 * Subclasses define how an array is joined into one string and what getLength reports.
 */
public abstract class ArrayJoiner extends Token {

  public abstract int getLength();

  /** An operator token is one byte. */
  public int getEncodedSize() {
    return 1;
  }

  public abstract String join(String[] arr);
}
