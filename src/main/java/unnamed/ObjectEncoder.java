/*
 * Turns an object into text, either returned or written to a Writer.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

public interface ObjectEncoder {
    String encode(Object obj);

    void writeTo(Object obj, Writer writer) throws IOException;
}
