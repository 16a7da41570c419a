/*
 * Holds shared ASN.1 helpers: unmodifiable empty collections and a parser that turns encoded bytes
 * into a primitive.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Asn1Utils {
    public static Set EMPTY_SET = Collections.unmodifiableSet(new HashSet());
    public static List EMPTY_LIST = Collections.unmodifiableList(new ArrayList());

    public static Asn1Primitive fromBytes(byte[] enc)
            throws IOException
    {
        Asn1Primitive o = Asn1Primitive.fromByteArray(enc);
        // A null parse result becomes an IOException, so callers never receive null.
        if(o == null) {
            throw new IOException("no content found");
        }
        return o;
    }
}
