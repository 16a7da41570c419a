package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;

/**
 * Encrypts and decrypts the strings and streams of one object. Mode 4 is AES-128 with a random
 * 16-byte IV in front of the data; other modes are RC4. The per-object key is the MD5 of the
 * document key, the object number (3 bytes) and the generation (2 bytes), low byte first, with
 * "sAlT" added for AES.
 */
public class PdfCodec {

    public byte[] key;
    public int mode;
    public byte[] objectKey;

    public PdfCodec(byte[] key, int mode) {
        this.key = key;
        this.mode = mode;
        this.objectKey = key;
    }

    public void setObjectId(int number, int generation) {
        if (key == null) {
            return;
        }
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(key);
            md5.update(new byte[]{(byte) number, (byte) (number >> 8), (byte) (number >> 16),
                    (byte) generation, (byte) (generation >> 8)});
            if (mode == 4) {
                md5.update(new byte[]{0x73, 0x41, 0x6c, 0x54});
            }
            byte[] digest = md5.digest();
            objectKey = new byte[Math.min(key.length + 5, 16)];
            System.arraycopy(digest, 0, objectKey, 0, objectKey.length);
        } catch (Exception e) {
            throw new WrappedException7(e);
        }
    }

    public void applyOffset(int number, int generation) {
        setObjectId(number, generation);
    }

    public boolean isEnabled() {
        return key != null;
    }

    public boolean isPassThrough() {
        return key == null;
    }

    public boolean isIdentity() {
        return key == null;
    }

    /** The size of n bytes once encrypted. */
    public int encodedSize(int n) {
        return mode == 4 ? (n / 16 + 2) * 16 : n;
    }

    public int mapIndex(int n) {
        return encodedSize(n);
    }

    public EncodingOutputStream wrap(OutputStream out) {
        return new EncodingOutputStream(out, objectKey, 0, objectKey.length, mode);
    }

    public byte[] encode(byte[] data) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            EncodingOutputStream eos = wrap(bos);
            eos.write(data);
            eos.finish();
            return bos.toByteArray();
        } catch (IOException e) {
            throw new WrappedException7(e);
        }
    }

    /** Decrypts data made by encode. */
    public byte[] transform(byte[] data) {
        CipherBlockReader reader = new CipherBlockReader(objectKey, 0, objectKey.length, mode);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] b = reader.update(data, 0, data.length);
        if (b != null) {
            bos.write(b, 0, b.length);
        }
        b = reader.finish();
        if (b != null) {
            bos.write(b, 0, b.length);
        }
        return bos.toByteArray();
    }
}
