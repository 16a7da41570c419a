/*
 * Mutable record of one line's layout: baseline, height, paddings, a levels array, the list of
 * PrintSettings runs with the current run, a limit, offsets, a span count and a wrap flag. Only
 * four fields have getters; the rest are accessed directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LineState {
    public int baseline;
    public int height;
    /**
     * Stays null until assigned.
     */
    public int[] levels = null;
    public int leftPadding = 0;
    public int rightPadding = 0;
    public final List<PrintSettings> runs = new ArrayList<>();
    public PrintSettings currentRun;
    public int lineLimit;
    /**
     * -1 means no index has been recorded yet.
     */
    public int lastIndex = -1;
    public boolean wrapped;
    public int startOffset;
    public int endOffset;
    public int spanCount;

    public int getHeight() {
        return height;
    }

    public int getRightPadding() {
        return rightPadding;
    }

    public int getLeftPadding() {
        return leftPadding;
    }

    public int getBaseline() {
        return baseline;
    }
}
