package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The character string types read back from encodings that have no class of their own:
 * UTF8String (12, UTF-8), PrintableString (19) and TeletexString (20) (one byte a character).
 */
public class Asn1CharString extends Asn1Decoder implements Encodable {
    public final int tag;
    public final String value;

    public Asn1CharString(int tag, byte[] contents) {
        this.tag = tag;
        this.value = tag == 12 ? new String(contents, StandardCharsets.UTF_8) : Strings2.fromBytes(contents);
    }

    @Override
    public String getString() {
        return value;
    }

    @Override
    public void encode(Asn1OutputStream2 out) throws IOException {
        out.writeEncoded(tag, tag == 12 ? value.getBytes(StandardCharsets.UTF_8) : Strings2.toByteArray(value));
    }

    @Override
    public boolean asn1Equals(Asn1Object2 o) {
        return o instanceof Asn1CharString && tag == ((Asn1CharString) o).tag
            && value.equals(((Asn1CharString) o).value);
    }

    @Override
    public int hashCode() {
        return tag ^ value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
