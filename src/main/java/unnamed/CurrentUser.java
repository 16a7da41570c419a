package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The "Current User" stream of a slide show: where the last save's edit record lies, and the
 * token that says whether the file is encrypted.
 */
public class CurrentUser {
    public static final long ENCRYPTED_TOKEN = 0xF3D1C4DFL;

    public long headerToken = 0xE391C05FL;
    public long offset;

    public CurrentUser() {
    }

    public CurrentUser(SessionListener directory) throws IOException {
        byte[] data = new byte[((IdentifiedItem) directory.getEntry("Current User")).getId()];
        try (InputStream in = directory.openStream("Current User")) {
            if (in.read(data) < 28) {
                throw new IOException("The Current User stream is shorter than 28 bytes");
            }
        }
        headerToken = LittleEndianBytes.readUnsignedInt(data, 12);
        offset = LittleEndianBytes.readUnsignedInt(data, 16);
    }

    public long getOffset() {
        return offset;
    }

    public boolean isEncrypted() {
        return headerToken == ENCRYPTED_TOKEN;
    }
}
