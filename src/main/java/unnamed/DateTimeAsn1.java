/*
 * Holds a GeneralizedTime as its text, encodes it under universal tag 24, and parses it into a
 * Date.
 */
package unnamed;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 * GeneralizedTime: "YYYYMMDDhhmmss[.fff]Z" or with a "+hhmm" offset.
 */
public class DateTimeAsn1 extends Asn1Decoder {
    public final String time;

    public DateTimeAsn1(String time) {
        this.time = time;
    }

    public static DateTimeAsn1 getInstance(Object obj) {
        if (obj == null || obj instanceof DateTimeAsn1) {
            return (DateTimeAsn1) obj;
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public String getTimeString() {
        return time;
    }

    public Date getDate() throws ParseException {
        String t = time;
        // The fraction after the dot is cut or padded to exactly three digits so that it fits SSS:
        // ".5" becomes ".500" and ".12345" becomes ".123".
        int dot = t.indexOf('.');
        String pattern = "yyyyMMddHHmmss";
        if (dot > 0) {
            int end = dot + 1;
            while (end < t.length() && Character.isDigit(t.charAt(end))) {
                end++;
            }
            pattern += ".SSS";
            t = t.substring(0, dot + 1) + (t.substring(dot + 1, end) + "000").substring(0, 3) + t.substring(end);
        }
        SimpleDateFormat format;
        // A trailing Z is matched as a literal and read in UTC. A '+' or '-' after the first
        // character uses the Z pattern letter for a +hhmm offset. With neither, the default time
        // zone applies.
        if (t.endsWith("Z")) {
            format = new SimpleDateFormat(pattern + "'Z'");
            format.setTimeZone(new SimpleTimeZone(0, "Z"));
        } else if (t.indexOf('+') > 0 || t.indexOf('-') > 0) {
            format = new SimpleDateFormat(pattern + "Z");
        } else {
            format = new SimpleDateFormat(pattern);
        }
        return format.parse(t);
    }

    @Override
    public void encode(Asn1OutputStream2 out) throws IOException {
        out.writeEncoded(24, Strings2.toByteArray(time));
    }

    @Override
    public boolean asn1Equals(Asn1Object2 o) {
        // Compares the text exactly, so one instant written two different ways is not equal;
        // hashCode also follows the text.
        return o instanceof DateTimeAsn1 && time.equals(((DateTimeAsn1) o).time);
    }

    @Override
    public int hashCode() {
        return time.hashCode();
    }
}
