package unnamed;

import java.io.Serializable;

/**
 * A simple float holder.
 */
public final class FloatHolder implements Serializable {

    /**
     * The value.
     */
    public float value;

    /**
     * The text form is only the bare float, for example "1.5".
     */
    @Override
    public String toString() {
        return Float.toString(value);
    }
}
