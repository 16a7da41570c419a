package unnamed;

public final class LongValueRecord extends BaseExtension {
	public long value;
    @Override
    public long getInstance() { return this.value; }
}
