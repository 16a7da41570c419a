/*
 * Record type that identifies itself by the Sound record type id.
 */
package unnamed;

public final class SoundAtom extends ConstraintSetGroup
{
    @Override
    public long getRecordType()
    {
        return RecordTypes.Sound.typeId;
    }
}
