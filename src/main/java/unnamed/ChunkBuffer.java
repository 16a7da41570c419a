/*
 * Pairs a byte buffer and write position with a codec that reports remaining space and is reset
 * along with it.
 */
package unnamed;

public class ChunkBuffer {

    public byte[] buffer;
    public Codec codec;
    public int position;
    public boolean finished;

    public int remaining() {
        return codec.remaining();
    }

    /**
     * Zeroes every byte before rewinding the position and resetting the codec.
     */
    public void reset() {
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = 0;
        }
        position = 0;
        codec.reset();
    }
}
