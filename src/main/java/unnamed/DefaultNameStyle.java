/*
 * Compares, hashes and prints names made of RDNs, each holding type-and-value pairs. valueString
 * turns a value into text and canonical turns it into a form that ignores case and extra spaces.
 * Both areEqual and calculateHashCode use canonical, so names that compare equal also hash alike.
 */
package unnamed;

import java.util.Locale;
import org.bouncycastle.util.encoders.Hex;

/**
 * Names are equal when their RDNs hold the same types with values equal ignoring case and spaces;
 * printed as "CN=...,O=..." with the usual short names for known types.
 */
public class DefaultNameStyle implements NameStyle {
    public static final NameStyle INSTANCE = new DefaultNameStyle();

    public static String valueString(Asn1Encodable2 value) {
        if (value instanceof Encodable) {
            return ((Encodable) value).getString();
        }
        // Values without a string form print as '#' followed by the hex of their DER encoding.
        try {
            return "#" + Hex.toHexString(value.toASN1Primitive().getEncoded("DER"));
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException("cannot encode value");
        }
    }

    public static String canonical(Asn1Encodable2 value) {
        // Example: "  Main   Office " becomes "main office". ROOT keeps the lowercasing the same
        // under any default locale.
        return valueString(value).trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean areEqual(ConverterSequence name1, ConverterSequence name2) {
        SequenceHolder[] r1 = name1.getItems();
        SequenceHolder[] r2 = name2.getItems();
        // Order counts: RDNs are compared position by position, and so are the pairs inside each
        // RDN, so the same pairs in another order make the names unequal.
        if (r1.length != r2.length) {
            return false;
        }
        for (int i = 0; i < r1.length; i++) {
            AttributeTypeAndValue[] a1 = r1[i].getElements();
            AttributeTypeAndValue[] a2 = r2[i].getElements();
            if (a1.length != a2.length) {
                return false;
            }
            for (int j = 0; j < a1.length; j++) {
                if (!a1[j].getType().equals(a2[j].getType())
                    || !canonical(a1[j].getValue()).equals(canonical(a2[j].getValue()))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public int calculateHashCode(ConverterSequence name) {
        int hash = 0;
        for (SequenceHolder rdn : name.getItems()) {
            for (AttributeTypeAndValue atv : rdn.getElements()) {
                // XOR ignores order, so names that areEqual treats as equal always get the same
                // hash.
                hash ^= atv.getType().hashCode() ^ canonical(atv.getValue()).hashCode();
            }
        }
        return hash;
    }

    @Override
    public String toString(ConverterSequence name) {
        StringBuilder buf = new StringBuilder();
        for (SequenceHolder rdn : name.getItems()) {
            // RDNs are joined by ',' and the pairs of a multi-valued RDN by '+'.
            if (buf.length() > 0) {
                buf.append(',');
            }
            AttributeTypeAndValue[] atvs = rdn.getElements();
            for (int j = 0; j < atvs.length; j++) {
                if (j > 0) {
                    buf.append('+');
                }
                Object symbol = DistinguishedName.DEFAULT_SYMBOLS.get(atvs[j].getType());
                // Types without a short name in DEFAULT_SYMBOLS print as their dotted identifier.
                buf.append(symbol != null ? symbol : atvs[j].getType().getId());
                buf.append('=').append(valueString(atvs[j].getValue()));
            }
        }
        return buf.toString();
    }
}
