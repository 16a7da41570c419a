package unnamed;

/**
 * Record of the PPDrawingGroup record type.
 */
public final class PPDrawingGroupAtom extends RecordAtom
{
	@Override
	public long getRecordType()
	{
		// Every instance reports the same type id from RecordTypes.
		return RecordTypes.PPDrawingGroup.typeId;
	}
}
