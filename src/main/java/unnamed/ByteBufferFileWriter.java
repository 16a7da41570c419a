/*
 * Adapts ByteBufferIo.writeToFile to an encoder contract that reports success as a boolean.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.Options;

public class ByteBufferFileWriter implements FileEncoder<ByteBuffer> {
    @Override
    public boolean write(ByteBuffer data, File file, Options options) {
        // Stays false if the write throws IOException, so the failure is returned rather than
        // propagated.
        boolean success = false;
        try {
            ByteBufferIo.writeToFile(data, file);
            success = true;
        } catch (IOException e) {
            // failed to write
        }
        return success;
    }


}
