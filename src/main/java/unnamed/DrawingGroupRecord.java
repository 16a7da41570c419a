/*
 * Builds a fixed drawing record: the constructor writes an 8-byte header with options, type id and
 * a zero length, then buildRecords assembles one tree of art records and appends it to children.
 * The tree is an outer container holding a drawing record with a shape count of 1, a group
 * container with a group shape, and a rectangle shape carrying eight option properties.
 * shapeRecord points at the drawing record inside that tree.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DrawingGroupRecord extends PresentationRecord
{
    public long shapeId;
    public ArtDrawingRecord shapeRecord;
    public final List<ArtRecord> children = new ArrayList<>();
    public byte[] header;
    public ArtEntry[] shapeChildren;

    public DrawingGroupRecord()
    {
        this.header = new byte[8];

        // Record header: options, record type, length
        LittleEndianBytes.putShort(header, 0, 0x0F);
        // The length field stays 0 here; nothing in this class updates it.
        LittleEndianBytes.putShort(header, 2, RecordTypes.PPDrawing.typeId);
        LittleEndianBytes.putInt(header, 4, 0);

        // Starts empty rather than null.
        this.shapeChildren = new ArtEntry[0];
        buildRecords();
    }

    @Override
    public long getRecordId() {
        // shapeId keeps its default of 0 until something assigns it.
        return shapeId;
    }

    /**
     * Each call appends another complete tree to children, so it runs once, from the constructor.
     */
    public final void buildRecords()
    {
        ArtContainerRecord e = new ArtContainerRecord();
        e.setRecordId((short)0xF002);
        e.setOptions((short)0x0F);

        ArtDrawingRecord child = new ArtDrawingRecord();
        child.setOptions((short)0x10);
        child.setShapeCount(1);
        // The same object sits in the tree and in shapeRecord, so changes made through the field
        // show in the tree.
        this.shapeRecord = child;
        e.addChildRecord(child);

        ArtContainerRecord groupContainer = new ArtContainerRecord();
        groupContainer.setOptions((short)0x0F);
        groupContainer.setRecordId((short)0xF003);


        ArtContainerRecord groupShapeContainer = new ArtContainerRecord();
        groupShapeContainer.setOptions((short)0x0F);
        groupShapeContainer.setRecordId((short)0xF004);

        ArtRecord csp = new ArtGroupRecord();
        csp.setOptions((short)1);
        groupShapeContainer.addChildRecord(csp);

        ArtShapeRecord opt = new ArtShapeRecord();
        // The shape kind's native id goes in the bits above the low four, which hold 2; the
        // rectangle shape below uses the same layout.
        opt.setOptions((short)((ShapeKind.NOT_PRIMITIVE.nativeId << 4) + 2));
        opt.setFlags(5);
        groupShapeContainer.addChildRecord(opt);

        groupContainer.addChildRecord(groupShapeContainer);
        e.addChildRecord(groupContainer);

        ArtContainerRecord backgroundContainer = new ArtContainerRecord();
        backgroundContainer.setOptions((short)0x0F);
        backgroundContainer.setRecordId((short)0xF004);

        opt = new ArtShapeRecord();
        opt.setOptions((short)((ShapeKind.RECT.nativeId << 4) + 2));
        opt.setFlags(0xC00);
        backgroundContainer.addChildRecord(opt);

        // Properties go in the order added; this record joins the rectangle's container after its
        // shape record.
        ArtOptionRecord opts = new ArtOptionRecord();
        opts.setRecordId((short)0xF00B);
        opts.addProperty(new ArtColorProperty((short) 385, 0x08000000));
        opts.addProperty(new ArtColorProperty((short) 387, 0x08000005));
        opts.addProperty(new ArtSimpleProperty((short) 403, 0x99936E));
        opts.addProperty(new ArtSimpleProperty((short) 404, 0x76B1BE));
        opts.addProperty(new ArtBoolProperty((short) 447, 0x120012));
        opts.addProperty(new ArtBoolProperty((short) 511, 0x080000));
        opts.addProperty(new ArtSimpleProperty((short) 772, 0x0009));
        opts.addProperty(new ArtSimpleProperty((short) 831, 0x10001));
        backgroundContainer.addChildRecord(opts);
        e.addChildRecord(backgroundContainer);

        this.children.add(e);

    }

}
