/*
 * Provides small helpers for equals, hashCode and toString: null-aware equality, a hash over
 * several values, and a builder that collects name=value pairs and prints them after the
 * instance's simple class name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ObjectHelper {
    /**
     * True when both arguments are the same reference, including both null; a null first argument
     * against a non-null second gives false without calling equals.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... objects) {
        // Delegates to Arrays.hashCode, so argument order matters and a call with no arguments
        // hashes to 1.
        return Arrays.hashCode(objects);
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self, null);
    }

    public static final class ToStringHelper {
        public final Object instance;
        public final List<String> valueList;

        /**
         * Ignores the marker argument and delegates to the one-argument constructor.
         */
        public ToStringHelper(Object obj, AccessMarker marker) {
            this(obj);
        }

        public ToStringHelper(Object obj) {
            this.instance = Preconditions2.checkNotNull(obj);
            this.valueList = new ArrayList();
        }

        public final ToStringHelper add(String name, Object value) {
            List list = this.valueList;
            String nameText = String.valueOf(Preconditions2.checkNotNull(name));
            // String.valueOf turns a null value into the text null.
            String valueText = String.valueOf(value);
            list.add(new StringBuilder((nameText.length() + 1) + valueText.length()).append(nameText).append("=").append(valueText).toString());
            return this;
        }

        @Override
        public final String toString() {
            // For example, a Point with add("x", 1) and add("y", null) yields Point{x=1, y=null},
            // and one with no pairs yields Point{}.
            StringBuilder stringBuilder = new StringBuilder(100);
            stringBuilder.append(this.instance.getClass().getSimpleName()).append('{');
            int size = this.valueList.size();
            for (int i = 0; i < size; i++) {
                stringBuilder.append((String) this.valueList.get(i));
                if (i < size - 1) {
                    stringBuilder.append(", ");
                }
            }
            return stringBuilder.append('}').toString();
        }
    }
}
