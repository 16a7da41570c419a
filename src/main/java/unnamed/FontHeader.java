package unnamed;

import java.io.IOException;

/**
 * The font header table ("head"): units per em, the bounding box of all glyphs and the
 * glyph-location format.
 */
public class FontHeader extends TableEntry {
    public int unitsPerEm;
    public short xMin;
    public short yMin;
    public short xMax;
    public short yMax;
    public short indexToLocFormat;

    public FontHeader(TrueTypeFont font) {
        super(font);
    }

    @Override
    public void parse(TrueTypeFont font, FontDataReader reader) throws IOException {
        reader.readFixed(); // version
        reader.readFixed(); // font revision
        reader.readUnsignedInt(); // checksum adjustment
        reader.readUnsignedInt(); // magic number
        reader.readUnsignedShort(); // flags
        unitsPerEm = reader.readUnsignedShort();
        reader.readLong(); // created
        reader.readLong(); // modified
        xMin = reader.readShort();
        yMin = reader.readShort();
        xMax = reader.readShort();
        yMax = reader.readShort();
        reader.readUnsignedShort(); // mac style
        reader.readUnsignedShort(); // lowest readable size
        reader.readShort(); // font direction hint
        indexToLocFormat = reader.readShort();
        reader.readShort(); // glyph data format
        visited = true;
    }

    public int getUnitsPerEm() {
        return unitsPerEm;
    }

    public short getXMin() {
        return xMin;
    }

    public short getYMin() {
        return yMin;
    }

    public short getXMax() {
        return xMax;
    }

    public short getYMax() {
        return yMax;
    }
}
