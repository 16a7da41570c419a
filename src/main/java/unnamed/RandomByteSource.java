package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Random access over the bytes of a file or an array, with one byte of push-back. A file is read
 * into memory when the source is made.
 */
public class RandomByteSource {

    public byte[] bytes;
    public int position;
    public int pushed = -1;

    public RandomByteSource(String path) {
        try {
            this.bytes = Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            throw new WrappedException7(e);
        }
    }

    public RandomByteSource(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Shares the bytes and starts at the beginning. */
    public RandomByteSource(RandomByteSource other) {
        this.bytes = other.bytes;
    }

    /** The next byte, or -1 at the end. */
    public int read() {
        if (pushed != -1) {
            int b = pushed;
            pushed = -1;
            return b;
        }
        return position < bytes.length ? bytes[position++] & 0xFF : -1;
    }

    public void pushBack(byte b) {
        pushed = b & 0xFF;
    }

    public int getFilePointer() {
        return pushed == -1 ? position : position - 1;
    }

    public int length() {
        return bytes.length;
    }

    public void seek(int pos) {
        position = Math.max(0, Math.min(pos, bytes.length));
        pushed = -1;
    }

    public void moveTo(int pos) {
        seek(pos);
    }

    public void reopen() {
        seek(0);
    }

    public void close() {
        pushed = -1;
    }
}
