/*
 * Holds an instruction's int values, of which only the first count are used, and tests them
 * against other value lists, pairs and kinds.
 */
package unnamed;

/**
 * An Instruction with any number of int values.
 */
public class ArrayInstruction extends Instruction {
    public final int[] values;
    public final int count;

    public ArrayInstruction(String key, String name, String description, int kind, int[] values, int count) {
        super(key, name, description, kind);
        this.values = values;
        this.count = count;
    }

    @Override
    public Value withSettings(Settings3 settings3) {
        // The copy shares this values array; only the new copy gets settings3.
        Value k = new ArrayInstruction(this.key, this.name, this.description, this.kind, this.values, this.count);
        k.settings = settings3;
        return k;
    }

    @Override
    public int getValue(int index) {
        // Indexes at or past count read as 0, so with count 2, getValue(5) is 0.
        return index < count ? values[index] : 0;
    }

    @Override
    public int getValueCount() {
        return count;
    }

    @Override
    public boolean matchesValues(int[] other, int otherCount) {
        // Once the counts agree, other must hold at least count entries.
        if (otherCount != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (other[i] != values[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean matchesPair(int first, int second) {
        // Only exactly two values can match: {3, 4} matches (3, 4) but not (4, 3).
        return count == 2 && values[0] == first && values[1] == second;
    }

    @Override
    public boolean matchesKindAndPair(int kind, int first, int second) {
        return kind == this.kind && matchesPair(first, second);
    }

    @Override
    public boolean matchesKindAndValues(int kind, int[] other, int otherCount) {
        return kind == this.kind && matchesValues(other, otherCount);
    }
}
