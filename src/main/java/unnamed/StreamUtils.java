package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;

public final class StreamUtils
{
	public static final AbstractLogger LOG = LoggerFactory.getLogger(StreamUtils.class);

	public static int readFully(InputStream stream, byte[] buffer) throws IOException
	{
		return readFully(stream, buffer, 0, buffer.length);
	}

	/**
	 * Loops until length bytes arrive or the stream ends; -1 is returned only if the stream ended
	 * before any byte was read.
	 */
	public static int readFully(InputStream stream, byte[] buffer, int offset, int length) throws IOException
	{
		int total = 0;
		for (; ; )
		{
			int read = stream.read(buffer, offset + total, length - total);
			if (read < 0)
			{
				return total == 0 ? -1 : total;
			}
			total += read;
			if (total == length)
			{
				break;
			}
		}
		return total;
	}

	public static int readChannelFully(ReadableByteChannel channel, ByteBuffer buffer) throws IOException
	{
		int total = 0;
		for (; ; )
		{
			int read = channel.read(buffer);
			if (read < 0)
			{
				return total == 0 ? -1 : total;
			}
			total += read;

			// Also stops when a buffer that started partly filled reaches capacity.
			if (total == buffer.capacity() || buffer.position() == buffer.capacity())
			{
				break;
			}
		}
		return total;
	}

	/**
	 * Create byte array for given ByteBuffer.
	 * If the buffer is backed by an array with offset 0, that array will be reused.
	 * Otherwise new array of length arrayLength will be created and filled with bytes from the buffer.
	 *
	 * @param buffer      buffer to be converted to array
	 * @param arrayLength length of the new array if one has to be created
	 * @return bytearray containing the buffer
	 */
	public static byte[] toByteArray(ByteBuffer buffer, int arrayLength)
	{
		// The array is reused only at offset 0, and then it is the whole backing array regardless
		// of position and limit. Otherwise arrayLength bytes are copied from the current position,
		// so at least that many must remain.
		if (!buffer.hasArray() || buffer.arrayOffset() != 0)
		{
			byte[] buf = new byte[arrayLength];
			buffer.get(buf);
			return buf;
		}
		else
		{
			return buffer.array();
		}
	}
}
