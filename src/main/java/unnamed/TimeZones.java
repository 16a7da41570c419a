package unnamed;

import java.util.TimeZone;

/** Time zones used when reading and writing document dates. */
public final class TimeZones {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private TimeZones() {
    }
}
