/*
 * Sparse store of float arrays keyed by a target object and a property name. put creates the array
 * for a new pair, or enlarges an existing one with copyOf, so the index fits. get returns NaN for
 * a missing target, a missing name or an index past the array's end.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class FloatStore {

    public HashMap<Object, HashMap<String, float[]>> values = new HashMap<>();

    public float get(Object target, String name, int index) {
        if (!(this.values.containsKey(target))) {
            return Float.NaN;
        }

        java.util.HashMap properties = (java.util.HashMap) this.values.get(target);

        if (!(properties.containsKey(name))) {
            return Float.NaN;
        }

        float[] values = (float[]) properties.get(name);

        if (values.length <= index) {
            return Float.NaN;
        }

        return values[index];
    }

    public void put(Object target, String name, int index, float value) {
        if (!(this.values.containsKey(target))) {
            java.util.HashMap properties = new java.util.HashMap();

            // The array is sized index + 1, so lower slots hold 0.0f, not NaN. After put at index
            // 2 alone, get at index 0 returns 0.0.
            float[] values = new float[(index + 1)];
            values[index] = value;
            properties.put(name, values);

            this.values.put(target, properties);
        } else {
            java.util.HashMap properties = (java.util.HashMap) this.values.get(target);

            if (!(properties.containsKey(name))) {
                float[] values = new float[(index + 1)];
                values[index] = value;
                properties.put(name, values);

                this.values.put(target, properties);
            } else {
                float[] values = (float[]) properties.get(name);

                if (values.length <= index) {
                    // The grown copy keeps the old values and pads with zeros. The put below
                    // stores it in place of the old array.
                    values = Arrays.copyOf(values, (index + 1));
                }

                values[index] = value;
                properties.put(name, values);
            }
        }
    }

}
