package unnamed;

/** What a BytesDecoder produces. */
public interface DecodedResult {
}
