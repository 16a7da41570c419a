package unnamed;

/**
 * Algorithm codes of KeyParams: the last arc of the key's algorithm OID under
 * OidRegistry.qTESLA. A code's name is that OID in dotted form.
 */
public final class AlgorithmNames {
    public static ASN1ObjectIdentifier oidOf(int code) {
        return OidRegistry.qTESLA.branch(Integer.toString(code));
    }

    public static int codeOf(ASN1ObjectIdentifier oid) {
        String prefix = OidRegistry.qTESLA.getId() + ".";
        String id = oid.getId();
        if (!id.startsWith(prefix) || id.indexOf('.', prefix.length()) >= 0) {
            throw new IllegalArgumentException("unknown key algorithm: " + id);
        }
        return Integer.parseInt(id.substring(prefix.length()));
    }

    public static String getName(int code) {
        return oidOf(code).getId();
    }
}
