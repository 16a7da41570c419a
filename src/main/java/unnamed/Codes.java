package unnamed;

import java.io.IOException;

/** Holder of the write failure thrown by byte sinks. */
public final class Codes {
    public static class WriteException extends IOException {
        public WriteException(String message) {
            super(message);
        }
    }
}
