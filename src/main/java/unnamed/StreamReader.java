/*
 * A byte source that can also fill a given range of an array.
 */
package unnamed;

public interface StreamReader extends ByteSource {

    int readInto(byte[] data, int offset, int length);
}
