package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectionUtil {
    /**
     * Zero-length, so one instance is shared and never needs copying.
     */
    public static final Asn1Encodable2[] EMPTY_ARRAY = new Asn1Encodable2[0];

    public static Set EMPTY_SET = Collections.unmodifiableSet(new HashSet());
    public static List EMPTY_LIST = Collections.unmodifiableList(new ArrayList());

    /**
     * Helper method for converting a GeneralizedTime object to a Date.
     *
     * @param time a ASN.1 GeneralizedTime object.
     * @return the Date it holds.
     */
    public static Date toDate(
            final DateTimeAsn1 time) {
        try {
            return time.getDate();
        } catch (final Exception e) {
            // Any failure from getDate becomes an IllegalStateException that keeps only the
            // message, not the cause.
            throw new IllegalStateException("exception processing GeneralizedTime: " + e.getMessage());
        }
    }
}
