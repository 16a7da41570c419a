package unnamed;

/** Spreads hash codes over the low bits (murmur3's mixing step). */
public final class HashMixer {
    public static int smear(int hashCode) {
        return (int) (0x1b873593 * (long) Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
