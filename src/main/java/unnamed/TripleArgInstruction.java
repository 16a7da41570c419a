package unnamed;

/**
 * An Instruction with three int values, taken from the first three of the given array.
 */
public final class TripleArgInstruction extends ArrayInstruction {
    public TripleArgInstruction(String key, String name, String description, int kind, int[] values) {
        super(key, name, description, kind, new int[] {values[0], values[1], values[2]}, 3);
    }

    @Override
    public Value withSettings(Settings3 settings3) {
        Value k = new TripleArgInstruction(this.key, this.name, this.description, this.kind, this.values);
        k.settings = settings3;
        return k;
    }
}
