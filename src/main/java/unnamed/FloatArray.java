package unnamed;

/** Wraps a float array as an item value. */
public final class FloatArray {
    public final float[] values;

    public FloatArray(float[] values) {
        this.values = values;
    }
}
