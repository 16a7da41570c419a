package unnamed;

/** A value with settings that can be matched against kinds and int values. */
public abstract class Value {
    public Settings3 settings;

    public abstract Value withSettings(Settings3 settings);

    public abstract int getValue(int index);

    public abstract int getValueCount();

    public abstract boolean matchesValues(int[] values, int count);

    public abstract boolean matchesPair(int first, int second);

    public abstract boolean matchesKindAndPair(int kind, int first, int second);

    public abstract boolean matchesKindAndValues(int kind, int[] values, int count);
}
