package unnamed;

import java.io.OutputStream;

public interface StreamProvider {

    /**
     * Open a stream.
     *
     * @return The open stream.
     */
    OutputStream openStream();

}
