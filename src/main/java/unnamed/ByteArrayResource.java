/*
 * Holds bytes in memory as a resource: opening a stream reads the data array, the size is its
 * length, and writing is handed to a new ResourceWriter.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ByteArrayResource extends BaseResource {
    public byte[] data;

    public ByteArrayResource(ResourceRequest mc, ResourceKey oi, String s, boolean z) {
        super(mc, oi, new ByteSource2(s), z);
    }

    @Override
    public InputStream openStream() {
        // A null array is replaced with an empty one, so opening before data is set gives an empty
        // stream and the size reads 0.
        if (data == null) {
            data = new byte[0];
        }
        return new ByteArrayInputStream(data);
    }

    @Override
    public long getSize() {
        byte[] data = this.data;
        return data == null ? 0 : data.length;
    }

    @Override
    public boolean writeTo(OutputStream outputStream) {
        ResourceWriter resourceWriter = new ResourceWriter();
        return resourceWriter.write(this, outputStream);
    }
}
