/*
 * Parses a TrueType font's table directory into a TrueTypeFont. parse reads the offset header,
 * then one 16-byte record per table, asks readTable for a table object for each tag, and records
 * its offset and length for reading later. parseFile opens a file as the data source. parseStream
 * first copies a stream to a temporary file and then goes through parseFile.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads a TrueType font's table directory and makes a table object for each tag; the tables parse
 * themselves when first asked for.
 */
public class FontFileParser {
    public final boolean embedded;
    public final boolean parseOnDemand;

    public FontFileParser(boolean embedded, boolean parseOnDemand) {
        this.embedded = embedded;
        this.parseOnDemand = parseOnDemand;
    }

    public TrueTypeFont newFont(FontDataReader reader) {
        return new TrueTypeFont(reader);
    }

    /**
     * Always false here, so parse rejects any font holding a "CFF " table.
     */
    public boolean allowCff() {
        return false;
    }

    public TableEntry readTable(TrueTypeFont font, String tag) {
        // Known tags map to their own table classes; any other tag gets a plain TableEntry, so
        // unknown tables are still listed with their offset and length.
        switch (tag) {
            case "head": return new FontHeader(font);
            case "hhea": return new HeadTable(font);
            case "maxp": return new GlyphMetrics(font);
            case "hmtx": return new LookupTable(font);
            case "cmap": return new RecordTable(font);
            case "glyf": return new GlyphTable(font);
            case "loca": return new LocaTable(font);
            case "name": return new NameTable(font);
            case "OS/2": return new Os2Table(font);
            case "post": return new PostTable(font);
            case "vhea": return new BitmapHeader(font);
            default: return new TableEntry(font);
        }
    }

    public TrueTypeFont parse(FontDataReader reader) throws IOException {
        TrueTypeFont font = newFont(reader);
        // The directory header is a fixed version, the table count and three binary-search fields;
        // the search fields are skipped because records are read one after another.
        reader.readFixed(); // version
        int numTables = reader.readUnsignedShort();
        reader.readUnsignedShort(); // search range
        reader.readUnsignedShort(); // entry selector
        reader.readUnsignedShort(); // range shift
        for (int i = 0; i < numTables; i++) {
            String tag = reader.readTag();
            TableEntry table = readTable(font, tag);
            // Each record is tag, checksum, offset and length; the checksum is read to advance
            // past it but is not checked.
            table.setTag(tag);
            reader.readUnsignedInt(); // checksum
            table.setDataOffset(reader.readUnsignedInt());
            table.setLength(reader.readUnsignedInt());
            // Tables of length zero are left out of the font, except "glyf", which is kept even
            // when empty.
            if (table.getLength() > 0 || "glyf".equals(tag)) {
                font.addTable(table);
            }
        }
        // The check runs after the whole directory is read, so it applies whatever position the
        // CFF record has.
        if (!allowCff() && font.getTables().containsKey("CFF ")) {
            throw new IOException("CFF outlines in a TrueType font are not supported");
        }
        return font;
    }

    public TrueTypeFont parseFile(File file) throws IOException {
        FileDataSource source = new FileDataSource(file, "r");
        try {
            return parse(source);
        } catch (IOException | RuntimeException e) {
            source.close();
            throw e;
        }
    }

    public TrueTypeFont parseStream(InputStream stream) throws IOException {
        // The temporary copy is marked to be deleted when the JVM exits, not when parsing ends,
        // because the font still reads from it.
        File copy = File.createTempFile("font", ".ttf");
        copy.deleteOnExit();
        try (OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        }
        return parseFile(copy);
    }
}
