/*
 * Growable char array built on CharSlice's buffer, offset and length fields. Each append writes at
 * index length, first growing the array if the new chars would not fit. clear only resets the
 * counters and keeps the array.
 */
package unnamed;

/**
 * Variable-capacity array of chars.
 */
public class CharBuffer extends CharSlice {
    public CharBuffer() {
        this(32);
    }
    @Override
    public void clear() {
        offset = 0;
        length = 0;
    }
    public CharBuffer(int capacity) {
        buffer = new char[capacity];
    }
    public void appendChar(char c) {
        if (length + 1 > buffer.length) {
            // The +32 minimum matters when the capacity is 0, where doubling alone would give 0
            // and leave no room.
            int newLen = buffer.length * 2;
            int minLen = buffer.length + 32;
            char[] newBuffer = new char[newLen < minLen ? minLen : newLen];
            System.arraycopy(buffer, 0, newBuffer, 0, length);
            buffer = newBuffer;
        }
        buffer[length] = c;
        length++;
    }

    public void appendString(String str) {
        int len = str.length();
        if (length + len > buffer.length) {
            int newLen = buffer.length * 2;
            // New capacity is the larger of double the old one and old + appended length + 32;
            // e.g. a 32-char buffer receiving 50 chars grows to 114, not 64.
            int minLen = buffer.length + len + 32;
            char[] newBuffer = new char[newLen < minLen ? minLen : newLen];
            System.arraycopy(buffer, 0, newBuffer, 0, length);
            buffer = newBuffer;
        }
        str.getChars(0, len, buffer, length);
        length += len;
    }

    public void appendBuffer(CharSlice other) {
        appendChars(other.buffer, other.offset, other.length);
    }

    public void appendChars(char[] chars, int offset, int length) {
        if (this.length + length > buffer.length) {
            int newLen = buffer.length * 2;
            int minLen = buffer.length + length + 32;
            char[] newBuffer = new char[newLen < minLen ? minLen : newLen];
            System.arraycopy(buffer, 0, newBuffer, 0, this.length);
            buffer = newBuffer;
        }
        // The growth check runs even for null or empty input; only the copy and the length update
        // are skipped then.
        if (chars != null && length > 0) {
            System.arraycopy(chars, offset, buffer, this.length, length);
            this.length += length;
        }
    }
}
