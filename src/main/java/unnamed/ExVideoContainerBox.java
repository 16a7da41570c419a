/*
 * Container record whose two children are a video header and an extra record, preceded by an
 * eight-byte header.
 */
package unnamed;

public final class ExVideoContainerBox extends ConstraintSetGroup {
	public ExVideoContainerBox() {
		super();
		
		this.header = new byte[8];
		// Byte 0 gets 0xF and bytes 2-3 get the record type; the other header bytes stay zero.
		this.header[0] = 0xF;
		LittleEndianBytes.writeShort(this.header, 2, (short) this.getRecordType());
		this.videoHeader = new VideoHeaderRecord();
		this.extraBox = new ExtraRecord();
		
		this.children = new RecordNode[] {
				this.videoHeader,
				this.extraBox
		};
	}

	public byte[] header;

	public VideoHeaderRecord videoHeader;

	public ExtraRecord extraBox;

	@Override
	public long getRecordType() {
		return RecordTypes.ExVideoContainer.typeId;
	}
}
