/*
 * An instruction that carries exactly one int argument. The match methods compare a value list or
 * a pair against it, and treat the instruction as the pair (value, 0).
 */
package unnamed;

/**
 * An Instruction with one int value.
 */
public final class SingleArgInstruction extends Instruction {
    public final int value;

    public SingleArgInstruction(String key, String name, String description, int kind, int value) {
        super(key, name, description, kind);
        this.value = value;
    }

    @Override
    public Value withSettings(Settings3 settings3) {
        // Builds a fresh copy with the same key, name, description, kind and value, then sets the
        // settings on the copy, so this instance keeps its own settings.
        Value k = new SingleArgInstruction(this.key, this.name, this.description, this.kind, this.value);
        k.settings = settings3;
        return k;
    }

    @Override
    public int getValue(int index) {
        // Any index other than 0 reads as 0; for example getValue(1) gives 0 whatever the value
        // is.
        return index == 0 ? this.value : 0;
    }

    @Override
    public int getValueCount() {
        return 1;
    }

    @Override
    public boolean matchesValues(int[] values, int count) {
        return count == 1 && values[0] == this.value;
    }

    @Override
    public boolean matchesPair(int first, int second) {
        // A pair matches only when its second number is 0: with value 5, (5, 0) matches and (5, 3)
        // does not.
        return first == this.value && second == 0;
    }

    @Override
    public boolean matchesKindAndPair(int kind, int first, int second) {
        return kind == this.kind && first == this.value && second == 0;
    }

    @Override
    public boolean matchesKindAndValues(int kind, int[] values, int count) {
        return kind == this.kind && count == 1 && values[0] == this.value;
    }
}
