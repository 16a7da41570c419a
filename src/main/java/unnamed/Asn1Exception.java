package unnamed;

/**
 * Unchecked failure while building or encoding an ASN.1 structure.
 */
public class Asn1Exception extends IllegalStateException {
    public Asn1Exception(String message) {
        super(message);
    }

    public Asn1Exception(String message, Throwable cause) {
        super(message, cause);
    }
}
