package unnamed;

/**
 * Algorithm identifiers for digest OIDs: SHA-3 and SHAKE go without parameters, the others
 * carry a NULL.
 */
public class AlgorithmRegistry {
    public static final ASN1ObjectIdentifier NIST_HASH = new ASN1ObjectIdentifier("2.16.840.1.101.3.4.2");

    public AlgorithmIdentifier3 find(ASN1ObjectIdentifier digestOid) {
        if (digestOid.isDescendantOf(NIST_HASH)) {
            String last = digestOid.getId().substring(NIST_HASH.getId().length() + 1);
            int n = Integer.parseInt(last);
            if (n >= 7 && n <= 12) {
                return new AlgorithmIdentifier3(digestOid);
            }
        }
        return new AlgorithmIdentifier3(digestOid, EmptyMessage.INSTANCE);
    }
}
