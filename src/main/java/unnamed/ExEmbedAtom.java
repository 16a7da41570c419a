/*
 * A record atom with record type 1009, holding a slideId that is exposed through a getter.
 */
package unnamed;

public final class ExEmbedAtom extends RecordAtom {
    public int slideId;

    public static long recordType = 1009L;

    @Override
    public long getRecordType() { return recordType; }

    public int getSlideId() { return slideId; }
}
