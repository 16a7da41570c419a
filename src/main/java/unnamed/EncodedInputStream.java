package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The contents of one value as a stream.
 */
public class EncodedInputStream extends FilterInputStream {
    public EncodedInputStream(InputStream in) {
        super(in);
    }

    /** Everything left, read to the end. */
    public byte[] toByteArray() throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = read(buf)) > 0; ) {
            bOut.write(buf, 0, n);
        }
        return bOut.toByteArray();
    }
}
