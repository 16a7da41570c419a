package unnamed;

import java.util.Comparator;

public class EventTimeComparators {

    // orders by getBorderColor()
    final public static Comparator<StyleSettings> byStartTime = new Comparator<StyleSettings>() {
        @Override public int compare(StyleSettings event1, StyleSettings event2) {

            final long result1 = event1.getBorderColor();
            final long result2 = event2.getBorderColor();
            // Uses explicit comparisons, so no subtraction is needed; for example, border colors 5
            // and 9 give -1.
            return result1 < result2 ? -1 : result1 > result2 ? 1 : 0;
        }
    };

    // orders by getFillColor(), then by byStartTime
    final public static Comparator<StyleSettings> byStartThenId = new Comparator<StyleSettings>() {
        @Override public int compare(StyleSettings event1, StyleSettings event2) {

            final long result1 = event1.getFillColor();
            final long result2 = event2.getFillColor();
            // Equal fill colors fall through to the border comparison; for example, fills 2 and 2
            // with borders 7 and 3 give 1.
            if(result1 < result2) return -1;
            else if(result1 > result2) return 1;
            else return byStartTime.compare(event1, event2);
        }
    };

}
