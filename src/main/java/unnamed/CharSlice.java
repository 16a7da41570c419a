/*
 * Holds a mutable view of a range within a char array; set and copyFrom share the array rather
 * than copy it.
 */
package unnamed;

public class CharSlice {
    public char[] buffer;
    public int offset;
    public int length;

    public void clear() {
        buffer = null;
        offset = 0;
        // A length of -1 marks the cleared state, for which toString returns an empty string, as
        // it does for zero length.
        length = -1;
    }

    public void copyFrom(CharSlice other) {
        set(other.buffer, other.offset, other.length);
    }

    public void set(char[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public String toString() {
        return this.length > 0 ? new String(this.buffer, this.offset, this.length) : "";
    }
}
