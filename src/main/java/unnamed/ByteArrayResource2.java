/*
 * Keeps a byte array, taken through ArrayUtil.copyOf at construction, as a pooled resource.
 * recycle does nothing, so the array is still usable afterwards.
 */
package unnamed;

/**
 * A {@link PooledResource} that wraps a byte array.
 */
public class ByteArrayResource2 implements PooledResource<byte[]> {
    public final byte[] data;

    public ByteArrayResource2(byte[] data) {
        this.data = ArrayUtil.copyOf(data);
    }

    @Override
    public void recycle() {
        // do nothing
    }

    @Override
    public byte[] get() {
        // Returns the field itself, so callers can change its contents.
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }
}
