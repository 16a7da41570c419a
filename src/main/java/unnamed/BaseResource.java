package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

/** A resource whose bytes can be opened, measured and written out. */
public abstract class BaseResource {
    public final ResourceRequest request;
    public final ResourceKey key;
    public final ByteSource2 source;
    public final boolean cacheable;

    public BaseResource(ResourceRequest request, ResourceKey key, ByteSource2 source, boolean cacheable) {
        this.request = request;
        this.key = key;
        this.source = source;
        this.cacheable = cacheable;
    }

    /** A resource of the given content type. */
    public BaseResource(ResourceRequest request, ResourceKey key, String contentType) {
        this(request, key, new ByteSource2(contentType), true);
    }

    public abstract InputStream openStream();

    /** The size in bytes, or -1 when it is not known. */
    public long getSize() {
        return -1;
    }

    public abstract boolean writeTo(OutputStream outputStream);
}
