/*
 * Holds where events go. Equality and hashing cover all three fields, and the extras array is
 * compared by content, so two destinations built from separate but identical arrays are equal and
 * work as the same map key.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** Where events go: a backend name, extras for it, and a priority. */
public final class Job2 {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    public Job2(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Job2)) {
            return false;
        }
        Job2 that = (Job2) o;
        return Objects.equals(backendName, that.backendName) && Arrays.equals(extras, that.extras) && priority == that.priority;
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31, in the order equals compares them; a
        // null name or null extras each contribute 0.
        return (Objects.hashCode(backendName) * 31 + Arrays.hashCode(extras)) * 31 + priority;
    }

    @Override
    public String toString() {
        // The extras bytes are left out, so two different destinations can print alike.
        return "Job2(" + backendName + ", " + priority + ")";
    }
}
