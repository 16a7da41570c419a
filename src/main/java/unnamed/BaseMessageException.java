package unnamed;

import java.io.IOException;

/** Thrown when message data is invalid. */
public class BaseMessageException extends IOException {
    public BaseMessageException(String message) {
        super(message);
    }
}
