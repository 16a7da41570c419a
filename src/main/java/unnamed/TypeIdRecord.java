/*
 * Record group whose type id is the static TYPE_ID, 1008 unless the non-final field is reassigned.
 */
package unnamed;

public final class TypeIdRecord extends ConstraintSetGroup
{
	public static long TYPE_ID = 1008;

	@Override
	public long getRecordType()
	{
		return TYPE_ID;
	}
}
