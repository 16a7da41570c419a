/*
 * Builds enlarged copies of arrays: each method allocates an array of the old length plus an
 * increment, copies the old elements to its start and leaves the new tail at default values.
 */
package unnamed;

import java.lang.reflect.Array;

public final class ArrayUtils2 {

    public static final char[] EMPTY_CHARS = new char[0];

    public static Object growArray(Object array, int increment) {
        if (array != null) {
            int length = Array.getLength(array);
            // The runtime component type keeps the element type, so an int[] grows as an int[] and
            // a String[] as a String[].
            Object result = Array.newInstance(array.getClass().getComponentType(), length + increment);
            System.arraycopy(array, 0, result, 0, length);
            return result;
        } else {
            throw new IllegalArgumentException("Null array");
        }
    }

    public static char[] growCharArray(char[] array, int increment) {
        if (array == null) {
            // A null char array counts as empty, so the result holds increment zero chars.
            return new char[increment];
        } else {
            char[] result = new char[array.length + increment];
            System.arraycopy(array, 0, result, 0, array.length);
            return result;
        }
    }

    public static int[] growIntArray(int[] array, int increment) {
        if (array == null) {
            return new int[increment];
        } else {
            int[] result = new int[array.length + increment];
            System.arraycopy(array, 0, result, 0, array.length);
            return result;
        }
    }

}
