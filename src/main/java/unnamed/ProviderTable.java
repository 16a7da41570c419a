package unnamed;

public final class ProviderTable {
    public static final FixedHashBytes[] FACTORIES = new FixedHashBytes[]{
        new PrimaryProvider(FixedHashBytes.getLatin1Bytes("")), new SecondaryProvider(FixedHashBytes.getLatin1Bytes(""))
    };
}
