/*
 * Writes a resource to a stream by delegating to the resource's writeTo and returning its boolean
 * result.
 */
package unnamed;

import java.io.OutputStream;

public final class StreamEncoder extends ResourceWriter {
    @Override
    public boolean write(BaseResource resource, OutputStream outputStream) {
        return resource.writeTo(outputStream);
    }
}
