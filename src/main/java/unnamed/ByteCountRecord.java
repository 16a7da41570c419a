/*
 * Builds an ExEmbedRecord whose first child is a new EmbedAtom and whose record type is byteCount.
 */
package unnamed;

public final class ByteCountRecord
    extends ExEmbedRecord
{

    public ByteCountRecord()
    {
        children[0] = (embedAtom = new EmbedAtom());
    }

    @Override
    public long getRecordType()
    {
        return Constants.byteCount.value;
    }
}
