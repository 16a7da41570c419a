/*
 * Holds a static two-element array of ByteSlice values built from Latin-1 string bytes.
 */
package unnamed;

public final class ProviderTable {
    public static final FixedHashBytes[] FACTORIES = new FixedHashBytes[]{
        new ByteSlice(FixedHashBytes.getLatin1Bytes("")), new ByteSlice(FixedHashBytes.getLatin1Bytes(""))
    };
}
