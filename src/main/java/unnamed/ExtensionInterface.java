package unnamed;

/**
 * Marks an ASN.1 CHOICE type: it encodes as whichever alternative it holds.
 */
public interface ExtensionInterface {
}
