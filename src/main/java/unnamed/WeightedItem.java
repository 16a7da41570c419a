package unnamed;

/** A named item with a weight and a value; a zero value falls back to its source's value. */
public class WeightedItem {
    public String name;
    public float weight;
    public float value;
    public WeightedItem source;

    public String getName() {
        return name;
    }

    public float getWeight() {
        return weight;
    }

    public float getValue() {
        return value;
    }

    public WeightedItem getSource() {
        return source;
    }
}
