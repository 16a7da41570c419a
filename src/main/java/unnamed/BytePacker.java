package unnamed;

import org.bouncycastle.util.Pack;

/**
 * Writes an int big-endian into a buffer, done by Bouncy Castle's Pack.
 */
public class BytePacker {
    public static void writeInt(int value, byte[] buffer, int offset) {
        Pack.intToBigEndian(value, buffer, offset);
    }
}
