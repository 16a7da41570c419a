/*
 * Keeps a current min/max pair taken from either default or pending values, plus a reversed flag
 * that swaps which end is reported first. An argument of Integer.MIN_VALUE marks that end as
 * unset. setDefault clears the pending flag. setPending stores the values and applies them,
 * swapped when reversed. setReversed recomputes the current pair from the pending or default
 * values.
 */
package unnamed;

public class ReversibleRange {
    // when reversed, min/max are swapped
    public int currentMin = 0;
    public int currentMax = 0;

    public int pendingMin = Integer.MIN_VALUE;
    public int pendingMax = Integer.MIN_VALUE;
    
    public int defaultMin = 0;
    public int defaultMax = 0;

    public boolean reversed = false;
    public boolean hasPending = false;

    public int getFirstValue() {
        // When not reversed, max is reported first and min last; when reversed, min comes first
        // and max last.
        return reversed ? getMin() : getMax();
    }

    public int getMin() {
        return currentMin;
    }

    public int getMax() {
        return currentMax;
    }

    public int getLastValue() {
        return reversed ? getMax() : getMin();
    }

    public void setReversed(boolean reversed) {
        if (reversed == this.reversed) {
            return;
        }
        this.reversed = reversed;
        if (hasPending) {
            if (reversed) {
                // When reversing, pending values move to the opposite ends, and an unset pending
                // end falls back to the default for the end being set. Pending (5, MIN_VALUE) with
                // defaults (0, 10) gives currentMin 0 and currentMax 5.
                currentMin = (pendingMax != Integer.MIN_VALUE) ? pendingMax : defaultMin;
                currentMax = (pendingMin != Integer.MIN_VALUE) ? pendingMin : defaultMax;
            } else {
                currentMin = (pendingMin != Integer.MIN_VALUE) ? pendingMin : defaultMin;
                currentMax = (pendingMax != Integer.MIN_VALUE) ? pendingMax : defaultMax;
            }
        } else {
            // With no pending values, both ends reset to the defaults and any earlier current
            // values are lost.
            currentMin = defaultMin;
            currentMax = defaultMax;
        }
    }

    public void setDefault(int def1, int def2) {
        hasPending = false;
        // An argument of Integer.MIN_VALUE leaves that end's default and current value unchanged.
        if (def1 != Integer.MIN_VALUE) {
            defaultMin = def1;
            currentMin = def1;
        }
        if (def2 != Integer.MIN_VALUE) {
            defaultMax = def2;
            currentMax = def2;
        }
    }

    public void setPending(int pending1, int pending2) {
        // The raw arguments are stored even when they are MIN_VALUE. Unlike setReversed, an unset
        // end here keeps its current value rather than falling back to the default.
        pendingMin = pending1;
        pendingMax = pending2;
        hasPending = true;
        if (reversed) {
            if (pending2 != Integer.MIN_VALUE) {
                currentMin = pending2;
            }
            if (pending1 != Integer.MIN_VALUE) {
                currentMax = pending1;
            }
        } else {
            if (pending1 != Integer.MIN_VALUE) {
                currentMin = pending1;
            }
            if (pending2 != Integer.MIN_VALUE) {
                currentMax = pending2;
            }
        }
    }
}
