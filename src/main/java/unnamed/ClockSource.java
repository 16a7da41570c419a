package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Source of "now" for the date utilities; a fixed time can be set for tests. */
public class ClockSource {
    public final Long fixedTimeMs;
    public final TimeZone timeZone;

    public ClockSource(Long fixedTimeMs, TimeZone timeZone) {
        this.fixedTimeMs = fixedTimeMs;
        this.timeZone = timeZone;
    }

    public static ClockSource systemDefault() {
        return new ClockSource(null, null);
    }

    public Calendar now() {
        Calendar calendar = timeZone == null ? Calendar.getInstance() : Calendar.getInstance(timeZone);
        if (fixedTimeMs != null) {
            calendar.setTimeInMillis(fixedTimeMs);
        }
        return calendar;
    }
}
