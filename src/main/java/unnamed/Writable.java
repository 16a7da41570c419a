package unnamed;

/**
 * A record that keeps the length it was last written with.
 */
public interface Writable {
    void setLength(int length);

    int getLength();
}
