package unnamed;

/**
 * Marks an ASN.1 CHOICE: the value is one of several types and is never implicitly tagged.
 */
public interface ExtensionInterface {
}
