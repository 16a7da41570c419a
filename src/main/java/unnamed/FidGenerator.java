package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;

/** Makes a new installation id: the 22 url-safe base64 characters of a random UUID. */
public class FidGenerator {
    public String generate() {
        UUID uuid = UUID.randomUUID();
        byte[] bytes = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits()).array();
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
