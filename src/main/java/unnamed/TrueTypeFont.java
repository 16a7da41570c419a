package unnamed;

import android.graphics.Path;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables are parsed lazily by getTable. The cached counts use -1 to mean not yet computed.
 */
public class TrueTypeFont implements FontProgram, Closeable {
	public final FontDataReader input;
	public int glyphCount = -1;
	public int unitsPerEm = -1;
	public Map<String, TableEntry> tables = new HashMap<String, TableEntry>();
	public Map<String, Integer> postNameIndex;
	public float scale;

	public TrueTypeFont(FontDataReader reader) {
		this.input = reader;
	}

	@Override
	public FloatRect getBuiltInEncoding() throws IOException {
		short xMin = getHeadTable().getXMin();
		short yMin = getHeadTable().getYMin();
		short xMax = getHeadTable().getXMax();
		short yMax = getHeadTable().getYMax();
		// Scales font units to a 1000-unit space. For example, unitsPerEm 2048 gives a factor of
		// about 0.488, so xMax 2048 becomes 1000.
		float factor = 1000 / (float) getUnitsPerEm();
		return new FloatRect(xMin * factor, xMax * factor, yMin * factor, yMax * factor);
	}

	@Override
	public boolean hasGlyph(String name) throws IOException {
		// Glyph 0 is .notdef, so an id of 0 means the glyph is missing.
		return getGlyphId(name) != 0;
	}

	@Override
	public float getWidth(String name) throws IOException {
		int gid = getGlyphId(name);
		return getAdvanceWidth(gid);
	}

	public void addTable(TableEntry table) {
		tables.put(table.getTag(), table);
	}

	/**
	 * Retrieves the advance width of a particular Glyph index.
	 *
	 * <P>
	 * This method delegates to the horizontal metrics table.
	 *
	 * @param gid the Glyph index
	 * @return the advance width, or 250 if there is no horizontal metrics table
	 * @throws IOException if the font file could not be read
	 */
	public int getAdvanceWidth(int gid) throws IOException {
		LookupTable table = getHmtxTable();
		if (table != null) {
			return table.getInt(gid);
		}
		// A font without an hmtx table reports 250 for every glyph.
		return 250;
	}

	/**
	 * Get the path of a glyph.
	 *
	 * @param name The glyph's name.
	 * @return the glyph path, empty if the glyph is missing
	 * @throws IOException An error occurred.
	 */
	@Override
	public Path getGlyphPath(String name) throws IOException {
		int gid = getGlyphId(name);
		// Unknown names resolve to gid 0, so they yield the shape of glyph 0.
		GlyphShape glyphShape = getGlyfTable().getGlyph(gid);
		if (glyphShape == null) {
			return new Path();
		}
		return glyphShape.toPath();
	}

	public RecordTable getCmapTable() throws IOException {
		return (RecordTable) getTable("cmap");
	}

	public GlyphTable getGlyfTable() throws IOException {
		return (GlyphTable) getTable("glyf");
	}

	public FontHeader getHeadTable() throws IOException {
		return (FontHeader) getTable("head");
	}

	public LookupTable getHmtxTable() throws IOException {
		return (LookupTable) getTable("hmtx");
	}

	public HeadTable getHheaTable() throws IOException {
		return (HeadTable) getTable("hhea");
	}

	public LocaTable getLocaTable() throws IOException {
		return (LocaTable) getTable("loca");
	}

	public GlyphMetrics getMaxpTable() throws IOException {
		return (GlyphMetrics) getTable("maxp");
	}

	public NameTable getNameTable() throws IOException {
		return (NameTable) getTable("name");
	}

	public Os2Table getOs2Table() throws IOException {
		return (Os2Table) getTable("OS/2");
	}

	/**
	 * Gets the number of glyphs in the font.
	 *
	 * @return the number of glyphs.
	 * @throws IOException if the font could not be read
	 */
	public int getNumGlyphs() throws IOException {
		// A font with no maxp table caches 0 here, so the lookup is not repeated.
		if (glyphCount == -1) {
			GlyphMetrics maxp = getMaxpTable();
			if (maxp != null) {
				glyphCount = maxp.getAscent();
			} else {
				glyphCount = 0;
			}
		}
		return glyphCount;
	}

	/**
	 * Returns the original data used to load the font.
	 *
	 * @return the font data
	 */
	public InputStream getOriginalData() throws FileNotFoundException {
		return input.getInputStream();
	}

	public long getOriginalDataSize() throws IOException {
		return input.getLength();
	}

	/**
	 * Synchronized because parsing moves the position of the shared reader.
	 */
	public synchronized TableEntry getTable(String tag) throws IOException {
		TableEntry t = tables.get(tag);
		// A table is parsed at most once; isVisited marks it as already parsed.
		if (t != null && !t.isVisited()) {
			readTableData(t);
		}
		return t;
	}

	/**
	 * Returns the table which contains the PostScript glyph names.
	 *
	 * @return the table or null if not available
	 * @throws IOException if the font could not be read
	 */
	public PostTable getPostTable() throws IOException {
		return (PostTable) getTable("post");
	}

	/**
	 * Reads a table in byte[] form.
	 *
	 * @param t The table to read.
	 * @return The raw bytes of the table.
	 * @throws IOException if the font could not be read
	 */
	public synchronized byte[] readTable(TableEntry t) throws IOException {
		long currentFilePos = input.getPosition();
		input.seek(t.getDataOffset());
		byte[] data = input.readBytes((int) t.getLength());
		input.seek(currentFilePos);
		return data;
	}

	public Map<String, TableEntry> getTables() {
		return tables;
	}

	/**
	 * Get The units per EM.
	 *
	 * @return The units per EM.
	 * @throws IOException When we fail to access required table.
	 */
	public int getUnitsPerEm() throws IOException {
		// A font with no head table caches 0. Callers that divide by this value then get infinity.
		if (unitsPerEm == -1) {
			FontHeader head = getHeadTable();
			if (head != null) {
				unitsPerEm = head.getUnitsPerEm();
			} else {
				unitsPerEm = 0;
			}
		}
		return unitsPerEm;
	}

	public Collection<TableEntry> getTableValues() {
		return tables.values();
	}

	/**
	 * Returns the table entry for the cmap.
	 *
	 * @throws IOException if the cmap could not be located
	 */
	public Record2 getUnicodeCmap() throws IOException {
		return getUnicodeCmapLookup(true);
	}

	/**
	 * Returns the table entry for the cmap.
	 *
	 * @throws IOException if the cmap could not be loaded, and this is required
	 */
	public Record2 getUnicodeCmapLookup(boolean isSymbolic) throws IOException {
		RecordTable cmapTable = getCmapTable();
		if (cmapTable == null) {
			if (isSymbolic) {
				throw new IOException("The TrueType font " + getName() + " does not contain a 'cmap' table");
			}
			return null;
		}
		Record2 cmapEntry;
		// Preference order is Unicode platform (0) encodings 4 then 3, then Windows (3) Unicode
		// BMP (1), then Windows symbol (3, 0).
		cmapEntry = cmapTable.findRecord(0, 4);
		if (cmapEntry == null) {
			cmapEntry = cmapTable.findRecord(0, 3);
		}
		if (cmapEntry == null) {
			cmapEntry = cmapTable.findRecord(3, 1);
		}
		if (cmapEntry == null) {
			cmapEntry = cmapTable.findRecord(3, 0);
		}
		if (cmapEntry == null) {
			if (isSymbolic) {
				throw new IOException("The TrueType font does not contain a Unicode cmap");
			} else if (cmapTable.getRecords().length > 0) {
				cmapEntry = cmapTable.getRecords()[0];
			}
		}
		return cmapEntry;
	}

	/**
	 * Returns the table which contains values used for vertical fonts. Will return null for non-vertical fonts.
	 *
	 * @return the table or null if not available
	 * @throws IOException if the font could not be read
	 */
	public BitmapHeader getVerticalHeaderTable() throws IOException {
		return (BitmapHeader) getTable("vhea");
	}

	/**
	 * Will return 0 if not found.
	 *
	 * @param name the glyph name
	 * @return The GID that represents the glyph.
	 * @throws IOException If we have a font parse error.
	 */
	public int getGlyphId(String name) throws IOException {
		initGlyphNames();
		if (postNameIndex != null) {
			Integer gidObj = postNameIndex.get(name);
			// Post-table indices of 0, or not below the maxp bound, are ignored, and the lookup
			// falls through to uniXXXX parsing.
			if (gidObj != null && gidObj > 0 && gidObj < getMaxpTable().getAscent()) {
				return gidObj;
			}
		}
		int uni = parseUniName(name);
		if (uni > -1) {
			Record2 table = getUnicodeCmapLookup(false);
			if (table == null) {
				return 0;
			}
			return table.lookup(uni);
		}
		return 0;
	}

	/**
	 * Built once, under the lock. If there is no post table the index stays null, so every call
	 * tries again. For a duplicate name, the last index wins.
	 */
	public final synchronized void initGlyphNames() throws IOException {
		if (postNameIndex == null) {
			PostTable postTable = getPostTable();
			if (postTable != null) {
				String names[] = postTable.getGlyphNames();
				if (names != null) {
					postNameIndex = new HashMap<String, Integer>(names.length);
					for (int k = 0; k < names.length; ++k) {
						postNameIndex.put(names[k], k);
					}
				} else {
					postNameIndex = new HashMap<String, Integer>();
				}
			}
		}
	}

	public final int parseUniName(String name) {
		// Accepts only names of the form "uniXXXX", exactly one 4-hex-digit group. For example,
		// "uni0041" gives 0x41. Surrogate values D800–DFFF give -1.
		if (name.startsWith("uni") && name.length() == 7) {
			StringBuilder buffer = new StringBuilder();
			int nameLength = name.length();
			for (int k = 3; k < nameLength; k += 4) {
				try {
					int ch = Integer.parseInt(name.substring(k, k + 4), 16);
					if (ch < 0xD800 || ch >= 0xE000) {
						buffer.append((char) ch);
					}
				} catch (NumberFormatException e) {
					return -1;
				}
			}
			String str = buffer.toString();
			if (str.length() == 0) {
				return -1;
			}
			return str.codePointAt(0);
		}
		return -1;
	}

	/**
	 * Reads a table's data and lets the table parse it.
	 *
	 * @param table The table to read.
	 * @throws IOException if the font could not be read
	 */
	public void readTableData(TableEntry table) throws IOException {
		long currentPosition = input.getPosition();
		input.seek(table.getDataOffset());
		table.parse(this, input);
		input.seek(currentPosition);
	}

	/**
	 * Sets the scaling factor that should be applied to the Glyph width.
	 *
	 * @param scale the new scaling factor
	 */
	public void setScale(float scale) {
		this.scale = scale;
	}

	/**
	 * Closes the underlying data reader.
	 *
	 * @throws IOException if the font could not be closed
	 */
	@Override
	public void close() throws IOException {
		input.close();
	}

	@Override
	public List<Number> getFontMatrix() throws IOException {
		// Equals 1/unitsPerEm. For example, 2048 gives about 0.000488 on both axes.
		float unitsPerEm = 1000 / (float) getUnitsPerEm();
		return Arrays.<Number>asList(unitsPerEm * 0.001f, 0, 0, unitsPerEm * 0.001f, 0, 0);
	}

	@Override
	public String getName() throws IOException {
		return getNameTable() != null ? getNameTable().getFontName() : null;
	}

	@Override
	public String toString() {
		try {

			// Never throws. A read failure is reported inside the returned text instead.
			return getNameTable() != null ? getNameTable().getFontName() : "(null)";
		} catch (IOException e) {
			return "(null - " + e.getMessage() + ")";
		}
	}
}
