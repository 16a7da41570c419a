/*
 * A list of CodedMessage entries that carries a maximum size. hasCapacity is true while the size
 * is below that maximum, so a list from empty(), whose limit is 0, never has capacity.
 */
package unnamed;

import java.util.ArrayList;

public class LimitedList extends ArrayList<CodedMessage> {
    public final int maxSize;

    public LimitedList(int capacityHint, int maxSize) {
        super(capacityHint);
        this.maxSize = maxSize;
    }

    public static LimitedList empty() {
        return new LimitedList(0, 0);
    }

    public static LimitedList ofLimit(int limit) {
        return new LimitedList(16, limit);
    }

    public boolean hasCapacity() {
        return size() < maxSize;
    }
}
