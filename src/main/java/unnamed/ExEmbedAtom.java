package unnamed;

public final class ExEmbedAtom extends BaseExtension {
    public int slideId;

    public static long recordType = 1009L;

    /**
     * Every instance reports the shared static recordType.
     */
    @Override
    public long getRecordTypeId() { return recordType; }

    public int getSlideId() { return slideId; }
}
