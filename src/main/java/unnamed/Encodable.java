package unnamed;

/**
 * An ASN.1 value with a string form (the character string types).
 */
public interface Encodable {
    String getString();
}
