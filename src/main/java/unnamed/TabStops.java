/*
 * Keeps tab stops as position and alignment pairs in a mutable list, on a MaskedField built with
 * 0, 1048576 and "tabStops". clone gives the copy its own list of new TabStop objects, so changing
 * either object's stops leaves the other unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list of tab stops. getSize reports how many bytes they take up.
 */
public class TabStops extends MaskedField {
    public List<TabStop> stops = new ArrayList<>();

    public static class TabStop {
        public int position;
        public TabAlignment alignment;

        public TabStop(int position, TabAlignment alignment) {
            this.position = position;
            this.alignment = alignment;
        }

        public int getPosition() {
            return this.position;
        }

        public TabAlignment getAlignment() {
            return this.alignment;
        }
    }

    public enum TabAlignment {
        LEFT(0),
        CENTER(1),
        RIGHT(2),
        DECIMAL(3);

        public final int value;

        TabAlignment(int value) {
            this.value = value;
        }
    }

    public TabStops() {
        super(0, 1048576, "tabStops");
    }

    @Override
    public TabStops clone() {
        TabStops copy = (TabStops) super.clone();
        // A fresh list here keeps additions to or removals from the copy out of this object's
        // list.
        copy.stops = new ArrayList<>();

        for (TabStop stop : this.stops) {
            // Each stop is rebuilt from its position and alignment, so later writes to one
            // object's stop fields don't reach the other.
            TabStop newStop = new TabStop(stop.getPosition(), stop.getAlignment());
            copy.stops.add(newStop);
        }

        return copy;
    }

    // Two bytes for the count plus four bytes per tab stop.
    @Override
    public int getSize() {
        // For three stops, this gives 3 * 4 + 2 = 14.
        return this.stops.size() * 4 + 2;
    }
}
