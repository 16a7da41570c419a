package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;

/** Makes a new installation id: 22 url-safe base64 characters from a random UUID, starting with c, d, e or f. */
public class FidGenerator {
    public String generate() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();
        // The first byte's low four bits move to the end; its high four bits become 0111.
        bytes[16] = bytes[0];
        bytes[0] = (byte) (0x70 | (bytes[0] & 0x0F));
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING).substring(0, 22);
    }
}
