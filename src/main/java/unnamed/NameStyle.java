package unnamed;

/**
 * How names are compared, hashed and printed.
 */
public interface NameStyle {
    boolean areEqual(ConverterSequence name1, ConverterSequence name2);

    int calculateHashCode(ConverterSequence name);

    String toString(ConverterSequence name);
}
