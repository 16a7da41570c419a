/*
 * Group record holding a slide layout, a drawing group and a theme colour record, with an
 * eight-byte header built from typeId.
 */
package unnamed;

public final class TypeBox extends ConstraintSetGroup {
	/**
	 * Static and non-final: each constructor writes it into the header, and getRecordType returns
	 * it.
	 */
	static public long typeId = 1006L;
	
	public byte[] header;
	public TypeBox() {
		this.header = new byte[8];
		LittleEndianBytes.putShort(this.header, 0, 0xF);
		LittleEndianBytes.putShort(this.header, 2, (int) typeId);
		LittleEndianBytes.putInt(this.header, 4, 0);
		
		this.sampleTable = new SlideLayoutRecord();
		this.dataBox = new DrawingGroupRecord();
		
		// The theme colour record is reachable only through children, not through a field.
		this.children = new RecordNode[] {
				this.sampleTable,
				this.dataBox,
				new ThemeColorRecord()
		};
	}
	
	public SlideLayoutRecord sampleTable;
	public DrawingGroupRecord dataBox;
	
	
	@Override
	public long getRecordType() {
		return typeId;
	}

}
