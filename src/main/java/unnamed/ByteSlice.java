/*
 * Keeps the caller's whole array for getBytes but hands the parent a 25-byte copy of its start,
 * padded with zeros when the input is shorter.
 */
package unnamed;

import java.util.Arrays;

public final class ByteSlice extends FixedHashBytes {

    public final byte[] bytes;

    public ByteSlice(byte[] contents) {
        super(Arrays.copyOfRange(contents, 0, 25));
        bytes = contents;
    }

    @Override
    public final byte[] getBytes() {
        return bytes;
    }
}
