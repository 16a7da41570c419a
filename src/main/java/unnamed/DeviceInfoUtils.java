package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Small helpers for files and streams. */
public final class DeviceInfoUtils {

    /** Closes the stream if there is one; a failure to close is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
