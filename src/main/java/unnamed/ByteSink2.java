/*
 * Destination for byte arrays, written either in sequence or at a given long position.
 */
package unnamed;

public interface ByteSink2 {
    void write(byte[] data);
    void writeAt(long pos, byte[] data);
}
