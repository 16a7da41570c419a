package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Content held in memory, read as a new stream each time.
 */
public class AlgorithmParams implements StreamSource3 {
    public final byte[] bytes;

    public AlgorithmParams(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public InputStream getInputStream() {
        return new ByteArrayInputStream(bytes);
    }
}
