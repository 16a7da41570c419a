/*
 * Base for sinks that write a slice of a byte array.
 */
package unnamed;

public abstract class AbstractByteSink {
    public abstract void write(byte[] bytes, int offset, int length) throws Codes.WriteException;
}
