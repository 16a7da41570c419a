package unnamed;

public final class CryptoHeader extends RecordAtom {
    public final byte[] header = new byte[8];

    public RecordBase provider;

    @Override
    public long getRecordType() {
        return 0x2F14L;
    }

    /**
     * The short written at offset 2 equals getRecordType(); keep the two in step.
     */
    public CryptoHeader() {
        LittleEndianBytes.writeShort(header, 0, (short) 15);
        LittleEndianBytes.writeShort(header, 2, (short) 0x2F14);
        provider = new RecordBase(ProviderType.cryptoAPI);
    }

}
