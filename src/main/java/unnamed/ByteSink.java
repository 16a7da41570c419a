/*
 * Byte destination interface: offer takes whole arrays and reports acceptance as a boolean, and
 * getOutputStream supplies a stream.
 */
package unnamed;

import java.io.OutputStream;

public interface ByteSink {

    boolean offer(byte[] bytes);
    OutputStream getOutputStream();

}
