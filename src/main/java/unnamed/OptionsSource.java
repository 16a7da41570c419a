package unnamed;

/**
 * Little-endian input that tokens read their fields from.
 */
public interface OptionsSource {
    int readUShort();
}
