/*
 * Parses a single DER object whose tag is universal class with a low tag number, and returns it as
 * its constructed flag, tag number and a copy of its contents. readObject drains the whole stream
 * into memory and hands the bytes to fromEncoding. Bytes past the object's declared length are
 * ignored.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * Reads one DER-encoded universal-class object from a stream, kept as its tag and contents.
 */
public class AsnInputStream {

    public InputStream in;

    public AsnInputStream(InputStream in) {
        this.in = in;
    }

    public Asn1Object2 readObject() throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop reads until read returns -1 at end of stream, so the whole input is buffered
        // before parsing.
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return fromEncoding(bos.toByteArray());
    }

    /** The object whose DER encoding starts the array. */
    public static Asn1Object2 fromEncoding(byte[] der) throws IOException {
        if (der.length < 2) {
            throw new IOException("truncated ASN.1 object");
        }
        int tag = der[0] & 0xFF;
        // The top two bits must be zero, which means universal class. Low bits of 0x1F would mean
        // a multi-byte tag number, which this parser does not read.
        if ((tag & 0xC0) != 0 || (tag & 0x1F) == 0x1F) {
            throw new IOException("not a universal-class object with a low tag number");
        }
        int length = der[1] & 0xFF;
        int off = 2;
        // In long form, the low 7 bits count the length bytes that follow. For example, 0x82 0x01
        // 0x00 gives a length of 256.
        if (length > 0x80) {
            int n = length & 0x7F;
            if (n > 4 || n > der.length - off) {
                throw new IOException("truncated ASN.1 object");
            }
            length = 0;
            for (int i = 0; i < n; i++) {
                length = (length << 8) | (der[off++] & 0xFF);
            }
        } else if (length == 0x80) {
            throw new IOException("indefinite length is not DER");
        }
        // A negative value can only come from a 4-byte length with its top bit set.
        if (length < 0 || length > der.length - off) {
            throw new IOException("truncated ASN.1 object");
        }
        return new UniversalBytes((tag & 0x20) != 0, tag & 0x1F, Arrays.copyOfRange(der, off, off + length));
    }
}
