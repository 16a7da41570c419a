package unnamed;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * Utility class with methods to allow the use of different hash functions. In particular, this is
 * useful in avoiding problems resulting from regularities in hash codes.
 */
public final class HashSmear {

    /** Smears the given hash code. */
    public static int smear(int hashCode) {
        // Multiply, rotate by 15, then multiply again, so codes that differ only in their high
        // bits also differ in their low bits. A null object hashes as 0.
        return (int) (0x1b873593 * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51), 15));
    }

    /** Returns the smeared hash code for the given object. */
    public static int smearedHash(@NullableDecl Object o) {
        return smear((o == null) ? 0 : o.hashCode());
    }
}
