/*
 * Skips one unsigned short, reads the record count, reads each record's header, then parses every
 * record against the font's glyph count; findRecord returns the first record matching both ids.
 */
package unnamed;

import java.io.IOException;

public class RecordTable extends TableEntry {

	public Record2[] records;

	public RecordTable(TrueTypeFont ttf) {
		super(ttf);
	}

	@Override
	public void parse(TrueTypeFont ttf, FontDataReader reader) throws IOException {
		reader.readUnsignedShort(); // ignored
		int numRecords = reader.readUnsignedShort();
		int i;

		records = new Record2[numRecords];
		for (i = 0; i < numRecords; i++) {
			Record2 record = new Record2();
			record.read(reader);
			records[i] = record;
		}
		for (i = 0; i < numRecords; i++) {
			records[i].parse(this, ttf.getNumGlyphs(), reader);
		}
		visited = true;
	}

	public Record2[] getRecords() {
		return records;
	}

	public Record2 findRecord(int platformId, int encodingId) {
		for (Record2 record : records) {
			if (record.getPlatformId() == platformId && record.getEncodingId() == encodingId) {
				return record;
			}
		}
		// Reached when no record matches, including a count of zero.
		return null;
	}
}
