/*
 * Record atom whose reported record type is its mutable value field.
 */
package unnamed;

public final class LongValueRecord extends RecordAtom {
	public long value;
    @Override
    public long getRecordType() { return this.value; }
}
