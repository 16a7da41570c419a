/*
 * Date helpers that keep dates in UTC. Calendars are normalised to UTC midnight, and text-input
 * and ICU skeleton formats are set to the UTC zone. The current time comes from the ClockSource
 * stored in sourceRef, or from the system default when none is stored. stripTime and toUtcMillis
 * build on copyCalendar and getUtcCalendar, so every value they return is a fresh UTC calendar.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.icu.text.DateFormat;

import com.google.android.material.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

public class DateUtils {

    /**
     * Null by default; getSource then falls back to ClockSource.systemDefault().
     */
    public static AtomicReference<ClockSource> sourceRef = new AtomicReference<>();

    public static TimeZone getUtcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    @TargetApi(24)
    public static android.icu.util.TimeZone getIcuUtc() {
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }

    /**
     * Always returns a new UTC calendar. A null input gives a cleared calendar at epoch midnight;
     * otherwise the copy has the same instant.
     */
    public static Calendar copyCalendar(Calendar calendar) {
        Calendar calendar2 = Calendar.getInstance(getUtcTimeZone());
        if (calendar == null) {
            calendar2.clear();
        } else {
            calendar2.setTimeInMillis(calendar.getTimeInMillis());
        }
        return calendar2;
    }

    public static Calendar getUtcCalendar() {
        return copyCalendar(null);
    }

    public static ClockSource getSource() {
        ClockSource source = sourceRef.get();
        return source == null ? ClockSource.systemDefault() : source;
    }

    /**
     * Drops the time of day in UTC. Example: 90,000,000 ms (25 hours) becomes 86,400,000 ms (one
     * day).
     */
    public static long toUtcMillis(long j) {
        Calendar calendar = getUtcCalendar();
        calendar.setTimeInMillis(j);
        return stripTime(calendar).getTimeInMillis();
    }

    /**
     * Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the time of day
     * is zeroed before the zone is switched to UTC.
     */
    public static Calendar getUtcToday() {
        Calendar today = getSource().now();
        today.set(11, 0);
        today.set(12, 0);
        today.set(13, 0);
        today.set(14, 0);
        today.setTimeZone(getUtcTimeZone());
        return today;
    }

    /**
     * Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. They are set on a cleared calendar, so
     * the hour, minute, second and millisecond stay zero.
     */
    public static Calendar stripTime(Calendar calendar) {
        Calendar copy = copyCalendar(calendar);
        calendar = getUtcCalendar();
        calendar.set(copy.get(1), copy.get(2), copy.get(5));
        return calendar;
    }

    /**
     * Replaces each d, then each M, then each y with the localised abbreviation. Example: "M/d/yy"
     * becomes month abbr/day abbr/year abbr twice, since each letter is replaced on its own.
     */
    public static String localizeAbbreviations(Resources resources, SimpleDateFormat simpleDateFormat) {
        String pattern = simpleDateFormat.toLocalizedPattern();
        String yearAbbr = resources.getString(R.string.mtrl_picker_text_input_year_abbr);
        String monthAbbr = resources.getString(R.string.mtrl_picker_text_input_month_abbr);
        String str = "d";
        return pattern.replaceAll(str, resources.getString(R.string.mtrl_picker_text_input_day_abbr)).replaceAll("M", monthAbbr).replaceAll("y", yearAbbr);
    }

    /**
     * Style 3 is DateFormat.SHORT. Whitespace is removed from its pattern. Non-lenient parsing
     * rejects out-of-range values such as day 32 instead of rolling them over.
     */
    public static SimpleDateFormat getTextInputFormat() {
        String replaceAll = ((SimpleDateFormat) java.text.DateFormat.getDateInstance(3, Locale.getDefault())).toLocalizedPattern().replaceAll("\\s+", "");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(replaceAll, Locale.getDefault());
        simpleDateFormat.setTimeZone(getUtcTimeZone());
        simpleDateFormat.setLenient(false);
        return simpleDateFormat;
    }

    @TargetApi(24)
    public static DateFormat getMonthDayFormat(Locale locale) {
        return getFormat("MMMd", locale);
    }

    @TargetApi(24)
    public static DateFormat getYearMonthWeekdayFormat(Locale locale) {
        return getFormat("yMMMEd", locale);
    }

    @TargetApi(24)
    public static DateFormat getYearMonthDayFormat(Locale locale) {
        return getFormat("yMMMd", locale);
    }

    @TargetApi(24)
    public static DateFormat getMonthWeekdayFormat(Locale locale) {
        return getFormat("MMMEd", locale);
    }

    /**
     * The skeleton lists only the fields wanted; ICU picks the locale's order and punctuation. The
     * UTC zone keeps UTC-midnight values on their own day.
     */
    @TargetApi(24)
    public static DateFormat getFormat(String str, Locale locale) {
        DateFormat instanceForSkeleton = DateFormat.getInstanceForSkeleton(str, locale);
        instanceForSkeleton.setTimeZone(getIcuUtc());
        return instanceForSkeleton;
    }

}
