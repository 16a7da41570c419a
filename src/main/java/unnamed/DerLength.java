package unnamed;

/**
 * Sizes of DER length fields.
 */
public class DerLength {
    /** Bytes the length field takes for a content length: one below 128, else 1 + its byte count. */
    public static int lengthOfLength(int length) {
        if (length < 128) {
            return 1;
        }
        int size = 1;
        while ((length >>>= 8) != 0) {
            size++;
        }
        return 1 + size;
    }
}
