package unnamed;

/** Codec of one entry of a result. */
public interface EntryCodec {
}
