/*
 * Unchecked wrapper that carries an IOException as its cause and hands it back through a cast.
 */
package unnamed;

import java.io.IOException;

public class WrappedIoException extends RuntimeException {

    public WrappedIoException(IOException cause) {
        super(cause);
    }

    public IOException getIoException() {
        return (IOException)this.getCause();
    }

}
