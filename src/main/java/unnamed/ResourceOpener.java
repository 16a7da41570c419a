/*
 * Opens a resource by name as a ResourceHandle, throwing IOException on failure.
 */
package unnamed;

import java.io.IOException;

public interface ResourceOpener {
    public abstract ResourceHandle open(String name) throws IOException;
}
