/*
 * Wraps an input stream that can be handed out only once. getInputStream calls markConsumed, which
 * sets the flag under the object's lock and throws IllegalStateException on every later call.
 */
package unnamed;

import java.io.InputStream;

public class OneTimeStreamSource implements StreamSource3 {
    public boolean consumed = false;
    public InputStream stream;

    public OneTimeStreamSource(InputStream stream) {
        this.stream = stream;
    }

    /**
     * Synchronized so that two concurrent callers cannot both pass the check before the flag is
     * set.
     */
    public final synchronized void markConsumed() {
        if (consumed)
            throw new IllegalStateException("CMSProcessableInputStream can only be used once");
        this.consumed = true;
    }

    @Override
    public InputStream getInputStream() {
        markConsumed();
        return stream;
    }
}
