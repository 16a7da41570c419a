/*
 * Adds one-call encoders over the DER writer, and encodes null as an ASN.1 NULL.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Older-style DER writer: tag and contents in one call.
 */
public class Asn1OutputStream2 extends DerOutputStream {
    public Asn1OutputStream2(OutputStream os) {
        super(os);
    }

    public void writeEncoded(int tag, byte[] bytes) throws IOException {
        writeEncoded(true, tag, bytes);
    }

    public void writeEncoded(int flags, int tagNo, byte[] bytes) throws IOException {
        // Goes through writeTag, so tag numbers of 31 and up take the long form.
        writeTagged(true, flags, bytes, tagNo);
    }

    public void writeObject(Object obj) throws IOException {
        if (obj == null) {
            // Tag 5 with empty contents gives the bytes 05 00, which readObject reads back as
            // EmptyMessage.
            writeEncoded(5, new byte[0]);
        } else if (obj instanceof Asn1Encodable2) {
            super.writeObject((Asn1Encodable2) obj);
        } else {
            throw new IOException("object not encodable");
        }
    }
}
