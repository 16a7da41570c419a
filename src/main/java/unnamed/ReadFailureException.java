package unnamed;

import java.io.IOException;

/**
 * Thrown when a read fails.
 */
public class ReadFailureException extends IOException {

    /**
     * Being an IOException, it passes through methods that declare only IOException.
     */
    public ReadFailureException(String message) {
        super(message);
    }

}
