package unnamed;

/** Coder state behind a ChunkBuffer. */
public interface Codec {
    int remaining();

    void reset();
}
