package unnamed;

import java.io.IOException;

/**
 * Metrics for one glyph, read straight from font data. Every field holds an unsigned 16-bit value
 * in an int, so it lies in 0 to 65535 and is never negative.
 */
public class GlyphMetrics extends TableEntry {

	/**
	 * fixed type
	 */
	public float scale;
	
	/**
	 * ushort type
	 */
	public int stride;
	
	/**
	 * ushort type
	 */
	public int pitch;
	
	/**
	 * ushort type
	 */
	public int leftBearing;
	
	/**
	 * ushort type
	 */
	public int bottom;
	
	/**
	 * ushort type
	 */
	public int top;
	
	/**
	 * ushort type
	 */
	public int ascent;
	
	/**
	 * ushort type
	 */
	public int flags;
	
	/**
	 * ushort type
	 */
	public int width;
	
	/**
	 * ushort type
	 */
	public int height;
	
	/**
	 * ushort type
	 */
	public int originX;
	
	/**
	 * ushort type
	 */
	public int originY;
	
	/**
	 * ushort type
	 */
	public int offsetX;
	
	/**
	 * ushort type
	 */
	public int offsetY;
	
	/**
	 * ushort type
	 */
	public int rightBearing;
	
	@Override
	public void parse(TrueTypeFont sfnt, FontDataReader dataReader) throws IOException {
		// The read order is the data layout. It differs from the field declaration order, and
		// moving any line shifts every later value. One Fixed comes first, then fourteen unsigned
		// shorts.
		scale = dataReader.readFixed();
		ascent = dataReader.readUnsignedShort();
		flags = dataReader.readUnsignedShort();
		width = dataReader.readUnsignedShort();
		height = dataReader.readUnsignedShort();
		leftBearing = dataReader.readUnsignedShort();
		rightBearing = dataReader.readUnsignedShort();
		bottom = dataReader.readUnsignedShort();
		top = dataReader.readUnsignedShort();
		offsetX = dataReader.readUnsignedShort();
		offsetY = dataReader.readUnsignedShort();
		originX = dataReader.readUnsignedShort();
		originY = dataReader.readUnsignedShort();
		pitch = dataReader.readUnsignedShort();
		stride = dataReader.readUnsignedShort();
		// This is set only after every read succeeds. An IOException midway leaves it false with
		// some fields filled and the rest at their old values.
		visited = true;
	}
	
	/**
	 * All fields stay zero until parse is called.
	 */
	public GlyphMetrics(TrueTypeFont sfnt) {
		super(sfnt);
	}

	/**
	 * Get stride.
	 *
	 * @return stride as int.
	 */
	public int getStride()
	{
		return stride;
	}

	/**
	 * Get pitch.
	 *
	 * @return pitch as int.
	 */
	public int getPitch()
	{
		return pitch;
	}

	/**
	 * Get leftBearing.
	 *
	 * @return leftBearing as int.
	 */
	public int getLeftBearing()
	{
		return leftBearing;
	}

	/**
	 * Get width.
	 *
	 * @return width as int.
	 */
	public int getWidth()
	{
		return width;
	}

	/**
	 * Get height.
	 *
	 * @return height as int.
	 */
	public int getHeight()
	{
		return height;
	}

	/**
	 * Get offsetX.
	 *
	 * @return offsetX as int.
	 */
	public int getOffsetX()
	{
		return offsetX;
	}

	/**
	 * Get offsetY.
	 *
	 * @return offsetY as int.
	 */
	public int getOffsetY()
	{
		return offsetY;
	}

	/**
	 * Get originY.
	 *
	 * @return originY as int.
	 */
	public int getOriginY()
	{
		return originY;
	}

	/**
	 * Get flags.
	 *
	 * @return flags as int.
	 */
	public int getFlags()
	{
		return flags;
	}

	/**
	 * Get originX.
	 *
	 * @return originX as int.
	 */
	public int getOriginX()
	{
		return originX;
	}

	/**
	 * Get bottom.
	 *
	 * @return bottom as int.
	 */
	public int getBottom()
	{
		return bottom;
	}

	/**
	 * Get top.
	 *
	 * @return top as int.
	 */
	public int getTop()
	{
		return top;
	}

	/**
	 * Get rightBearing.
	 *
	 * @return rightBearing as int.
	 */
	public int getRightBearing()
	{
		return rightBearing;
	}

	/**
	 * Get ascent.
	 *
	 * @return ascent as int.
	 */
	public int getAscent()
	{
		return ascent;
	}

}
