/*
 * Writes the tag, length and contents of each value straight to the wrapped stream. Values write
 * themselves through writeObject, which asks for the tag. The Der and Dl sub-streams share the
 * same underlying stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes ASN.1 encodings (tag, length, contents) to a stream.
 */
public class Asn1OutputStream {
    public final OutputStream os;

    public Asn1OutputStream(OutputStream os) {
        this.os = os;
    }

    public void write(int b) throws IOException {
        os.write(b);
    }

    public void write(byte[] bytes, int off, int len) throws IOException {
        os.write(bytes, off, len);
    }

    public void writeByte(int b) throws IOException {
        os.write(b);
    }

    /** Short form below 128, else 0x80 | count followed by the big-endian length bytes. */
    public void writeLength(int length) throws IOException {
        // Example: 300 needs two bytes, so it writes 0x82, 0x01, 0x2C; 100 is the single byte
        // 0x64.
        if (length > 127) {
            int size = 1;
            int val = length;
            // Counts the significant bytes of length, one per eight bits shifted out.
            while ((val >>>= 8) != 0) {
                size++;
            }
            write((byte) (size | 0x80));
            for (int i = (size - 1) * 8; i >= 0; i -= 8) {
                write((byte) (length >> i));
            }
        } else {
            write((byte) length);
        }
    }

    /** Identifier octets; tag numbers from 31 on use the long form. */
    public void writeTag(int flags, int tagNo) throws IOException {
        if (tagNo < 31) {
            write(flags | tagNo);
            return;
        }
        // Long form: the low five bits all set, then base-128 digits, high to low.
        write(flags | 0x1f);
        byte[] stack = new byte[5];
        int pos = stack.length;
        stack[--pos] = (byte) (tagNo & 0x7F);
        // Digits fill the buffer from its end, and all but the last carry 0x80; for 200 this gives
        // 0x81 then 0x48.
        while (tagNo > 127) {
            tagNo >>>= 7;
            stack[--pos] = (byte) (tagNo & 0x7F | 0x80);
        }
        write(stack, pos, stack.length - pos);
    }

    public void writeEncoded(boolean withTag, int tag, byte[] contents) throws IOException {
        // withTag false leaves the identifier to the caller, as when an implicit tag replaces it;
        // the single tag byte suits only tag numbers below 31.
        if (withTag) {
            write(tag);
        }
        writeLength(contents.length);
        write(contents, 0, contents.length);
    }

    public void writeTagged(boolean withTag, int flags, byte[] contents, int tagNo) throws IOException {
        if (withTag) {
            writeTag(flags, tagNo);
        }
        writeLength(contents.length);
        write(contents, 0, contents.length);
    }

    public void writePrimitive(Asn1Primitive primitive, boolean withTag) throws IOException {
        primitive.encode(this, withTag);
    }

    public void writeObject(Asn1Encodable2 obj) throws IOException {
        obj.toASN1Primitive().encode(this, true);
    }

    public DerOutputStream getDerSubStream() {
        return new DerOutputStream(os);
    }

    public Asn1OutputStream getDlSubStream() {
        return this;
    }
}
