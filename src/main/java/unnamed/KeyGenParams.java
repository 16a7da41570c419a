package unnamed;

/**
 * The XML of an auto shape: its shape properties, and the text body it may make.
 */
public interface KeyGenParams extends XmlNode {
    ConfigView getOptions();

    void reportUnsupported();

    void prepare();

    void reportInvalid();
}
