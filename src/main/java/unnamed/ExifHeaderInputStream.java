package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Forwards all reads and skips to an underlying input stream, inserting a
 * fixed EXIF header carrying the specified orientation after the first two
 * bytes of the stream.
 */
public final class ExifHeaderInputStream extends FilterInputStream
{
	// The EXIF header that is inserted, without the orientation value
	public static final byte[] EXIF_HEADER = {
		// EXIF header
		(byte) 0xFF, (byte) 0xE1, 0x00, 0x1C,
		'E', 'x', 'i', 'f', 0x00, 0x00,
		// EXIF data
		'M', 'M', 0x00, 0x00, 0x00, 0x00, 0x00, 0x08,
		// Number of TIFF tags
		0x00, 0x01,
		// Orientation tag
		0x01, 0x12, 0x00, 0x02, 0x00, 0x00, 0x00, 0x01,
		// Orientation
		0x00
	};

	// The length of the EXIF header
	public static final int EXIF_HEADER_LENGTH = EXIF_HEADER.length;

	// The stream position of the orientation byte
	public static final int ORIENTATION_OFFSET
		= EXIF_HEADER_LENGTH + 2;

	// The current position in the resulting stream
	public int position;

	// The EXIF orientation to insert
	public final byte orientation;

	/**
	 * Constructor.
	 *
	 * @param in the input stream to read from
	 * @param orientation the orientation value to insert into the EXIF
	 *   header
	 *
	 * @throws IllegalArgumentException if the specified orientation is
	 *   outside the range -1 to 8
	 */
	public ExifHeaderInputStream(InputStream in, int orientation)
	{
		super(in);

		// The range keeps the value within a byte.
		if(orientation < -1 || orientation > 8)
		{
			throw new IllegalArgumentException("Cannot add invalid " +
				"orientation: " + orientation);
		}

		this.orientation = (byte) orientation;
	}

	@Override
	public void mark(int readlimit)
	{
		// The tracked position could not be rewound, so marking is rejected.
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean markSupported()
	{
		return false;
	}

	@Override
	public int read() throws IOException
	{
		final int result;
		if(position < 2 || position > ORIENTATION_OFFSET) result
			= super.read();
		else if (position == ORIENTATION_OFFSET)
			result = orientation & 0xff;
		else result
			= EXIF_HEADER[position - 2] & 0xff;

		// End of stream leaves the position unchanged.
		if(result != -1) position++;
		return result;
	}

	@Override
	public void reset()
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public long skip(long n) throws IOException
	{
		long result = super.skip(n);
		// Skipped bytes come from the underlying stream and advance the position.
		if(result > 0) position += result;
		return result;
	}

	@Override
	public int read(byte[] buffer, int offset, int length)
		throws IOException
	{
		final int result;
		if(position > ORIENTATION_OFFSET) result
			= super.read(buffer, offset, length);
		else if (position == ORIENTATION_OFFSET)
		{
			// Emits only the orientation byte in this call, so the next read continues from the
			// source.
			buffer[offset] = orientation;
			result = 1;
		}
		else if (position < 2) result
			= super.read(buffer, offset, 2 - position);
		else
		{
			// Copies up to the end of the header, e.g. 5 bytes at position 26.
			result = Math.min(ORIENTATION_OFFSET - position, length);
			System.arraycopy(
				EXIF_HEADER, position - 2, buffer, offset, result
			);
		}

		if(result > 0) position += result;
		return result;
	}
}
