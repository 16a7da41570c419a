package unnamed;

/** A source of bytes. */
public interface ByteSource {
}
