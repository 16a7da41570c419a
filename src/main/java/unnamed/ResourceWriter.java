/*
 * Streams a resource's bytes into an output stream in 8 KB chunks, reporting the outcome as a
 * boolean.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a resource's stream to an output stream. */
public class ResourceWriter {
    public boolean write(BaseResource resource, OutputStream out) {
        try (InputStream in = resource.openStream()) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Only the input is closed here, and out stays open; an IOException yields false,
            // possibly after part was written.
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
