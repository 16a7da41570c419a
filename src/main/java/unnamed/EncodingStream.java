package unnamed;

import java.io.OutputStream;

/**
 * Output stream for writing values with writeObject (no DER re-ordering required by callers).
 */
public class EncodingStream extends Asn1OutputStream2 {
    public EncodingStream(OutputStream os) {
        super(os);
    }
}
