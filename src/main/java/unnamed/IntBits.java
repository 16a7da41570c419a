/*
 * Static wrappers over Integer for boxing, leading-zero counts and rotation; for example,
 * rotateLeft(1, 33) gives 2.
 */
package unnamed;

public class IntBits {
    public static Integer boxInt(int x) {
        return x;
    }
    public static int numberOfLeadingZeros(int x) {
        return Integer.numberOfLeadingZeros(x);
    }
    public static int rotateLeft(int x, int distance) {
        return Integer.rotateLeft(x, distance);
    }
}
