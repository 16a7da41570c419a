package unnamed;

import java.io.InputStream;

/**
 * Interface representing a data source for a stream and therefore being able to
 * provide an {@link InputStream} for data streaming operations.
 */
public interface StreamSource3 {
    /**
     * Returns an {@link InputStream} for this source.
     *
     * @return The stream.
     */
    InputStream getInputStream();
}
