package unnamed;

import java.io.IOException;

/** Writes one value to an output context. */
public interface ValueWriter {
    void write(Object object, Object out) throws IOException;
}
