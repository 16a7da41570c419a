package unnamed;

/** The string-reader flags. */
public interface StringReaderFlagsProvider {
    boolean isEnabled();

    boolean isStringReaderEnabled();
}
