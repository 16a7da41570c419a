package unnamed;

/** A stream that takes a flag from the stream wrapping it. */
public interface FlagAwareStream {
    void setFlag(boolean flag);
}
