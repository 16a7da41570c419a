package unnamed;

/**
 * Where an XML reader is in its input.
 */
public interface XmlLocator {
    int getCharacterOffset();

    int getColumnNumber();

    int getLineNumber();

    String getPublicId();

    String getSystemIdentifier();
}
