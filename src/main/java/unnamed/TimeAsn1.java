/*
 * Holds an ASN.1 UTCTime as its text and writes it under tag 23 as the bytes from
 * Strings2.toByteArray; equality and hash compare only the text, so equal strings give equal
 * objects.
 */
package unnamed;

import java.io.IOException;

/**
 * UTCTime: "YYMMDDhhmmssZ", years 50-99 read as 19xx and 00-49 as 20xx.
 */
public class TimeAsn1 extends Asn1Decoder {
    public final String time;

    public TimeAsn1(String time) {
        this.time = time;
    }

    public String getTimeString() {
        return time;
    }

    @Override
    public void encode(Asn1OutputStream2 out) throws IOException {
        out.writeEncoded(23, Strings2.toByteArray(time));
    }

    @Override
    public boolean asn1Equals(Asn1Object2 o) {
        return o instanceof TimeAsn1 && time.equals(((TimeAsn1) o).time);
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }
}
