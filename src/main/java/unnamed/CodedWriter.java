/*
 * Encodes tagged binary fields into a byte array buffer and pushes the buffer to an OutputStream
 * when it is full. Each field is a tag varint followed by a varint, a zigzag varint, four fixed
 * bytes or a length-prefixed payload. Every write funnels into writeRawByte or the two bulk copy
 * methods, which advance position and call flushBuffer when the buffer is full. The static compute
 * methods return the byte counts that the matching write methods produce, so callers can size
 * length prefixes before writing. Bytes reach the stream only through flushBuffer, so callers must
 * call flush after the last write.
 */
package unnamed;

import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CodedWriter
implements Flushable
{
/**
 * A null stream makes the buffer the whole destination: filling it makes flushBuffer throw
 * OutOfSpaceException, and flush does nothing.
 */
public final OutputStream out;
public final byte[] buffer;
/**
 * Index of the next free byte; buffer[0..position) holds bytes not yet written to out.
 */
public int position;
public final int limit;
public static CodedWriter newInstance(final OutputStream output)
{
	return newInstanceWithBufferSize(output, 4096);
}
public static CodedWriter newInstanceWithBufferSize(final OutputStream output, 
	final int bufferSize)
{
	return new CodedWriter(output, new byte[bufferSize]);
}
public CodedWriter(final OutputStream output, final byte[] buffer)
{
	out = output;
	this.buffer = buffer;
	position = 0;
	limit = buffer.length;
}
public void writeFloat(final int fieldNumber, final float value)
	throws IOException
{
	// Wire type 5 is followed by exactly four little-endian bytes, the raw bits of the float.
	writeTag(fieldNumber, 5);
	writeFloatNoTag(value);
}
public void writeUInt32(final int fieldNumber, final int value)
	throws IOException
{
	writeTag(fieldNumber, 0);
	writeUInt32NoTag(value);
}
public void writeUInt64(final int fieldNumber, final long value)
	throws IOException
{
	writeTag(fieldNumber, 0);
	writeUInt64NoTag(value);
}
public void writeEnum(final int fieldNumber, final int value)
	throws IOException
{
	writeTag(fieldNumber, 0);
	writeEnumNoTag(value);
}
public void writeMessage(final int fieldNumber, final ByteSequence value)
	throws IOException
{
	// Wire type 2 carries a varint byte count, then the bytes themselves.
	writeTag(fieldNumber, 2);
	writeMessageNoTag(value);
}
public void writeSInt32(final int fieldNumber, final int value)
	throws IOException
{
	writeTag(fieldNumber, 0);
	writeSInt32NoTag(value);
}
public void writeBool(final int fieldNumber, final boolean value)
	throws IOException
{
	writeTag(fieldNumber, 0);
	writeBoolNoTag(value);
}
public void writeTag(final int fieldNumber, final int wireType)
	throws IOException
{
	writeRawVarint32(TagEncoding.makeTag(fieldNumber, wireType));
}
public void writeRawByte(final byte value)
	throws IOException
{
	// The buffer is emptied only when it is completely full, so a single byte always finds room.
	if (position == limit)
	{
		flushBuffer();
	}
	buffer[position++] = value;
}
public void writeRawByteInt(final int value)
	throws IOException
{
	writeRawByte((byte)value);
}
/**
 * Emits seven bits per byte, lowest group first, with the high bit set on every byte but the last;
 * 300 becomes 0xAC then 0x02.
 */
public void writeRawVarint32(int value)
	throws IOException
{
	while (true)
	{
		if ((value & ~0x7F) == 0)
		{
			writeRawByteInt(value);
			return;
		}

		else
		{
			writeRawByteInt((value & 0x7F) | 0x80);
			// The unsigned shift lets negative values reach zero too, after five bytes.
			value >>>= 7;
		}
	}
}
public void writeRawVarint64(long value)
	throws IOException
{
	while (true)
	{
		if ((value & ~0x7FL) == 0)
		{
			writeRawByteInt((int)value);
			return;
		}

		else
		{
			writeRawByteInt(((int)value & 0x7F) | 0x80);
			// As in the 32-bit loop, a negative long ends after ten bytes.
			value >>>= 7;
		}
	}
}
public void writeRawLittleEndian32(final int value)
	throws IOException
{
	// Least significant byte first.
	writeRawByteInt((value) & 0xFF);
	writeRawByteInt((value >> 8) & 0xFF);
	writeRawByteInt((value >> 16) & 0xFF);
	writeRawByteInt((value >> 24) & 0xFF);
}
public void writeRawBytes(final byte[] value)
	throws IOException
{
	writeRawBytesRange(value, 0, value.length);
}
public void writeRawBytesRange(final byte[] value, final int offset, final int length)
	throws IOException
{
	if (limit - position >= length)
	{
		System.arraycopy(value, offset, buffer, position, length);
		position += length;
	}
	else
	{
		// The range does not fit, so the buffer's tail is filled and flushed first, which keeps
		// byte order. With limit 4096, position 4000 and length 200, 96 bytes leave with the
		// flushed buffer and 104 stay, leaving position 104.
		final int bytesWritten = limit - position;
		System.arraycopy(value, offset, buffer, position, bytesWritten);

		final int remaining = length - bytesWritten;
		position = limit;
		flushBuffer();

		if (remaining <= limit)
		{
			System.arraycopy(value, offset + bytesWritten, buffer, 0, remaining);
			position = remaining;
		}
		else
		{
			// With length 5000 the remaining 4904 bytes exceed an empty buffer, so they go
			// straight to out.
			out.write(value, offset + bytesWritten, remaining);
		}
	}
}
public void writeByteStringNoTag(final ByteSequence value)
	throws IOException
{
	writeByteStringSlice(value, 0, value.size());
}
/**
 * Uses the same split as writeRawBytesRange, but a tail larger than the buffer is streamed from
 * value.newInput through the buffer in chunks of at most limit bytes.
 */
public void writeByteStringSlice(final ByteSequence value, final int offset, final int length)
	throws IOException
{
	if (limit - position >= length)
	{
		value.copyTo(buffer, offset, position, length);
		position += length;
	}
	else
	{
		final int bytesWritten = limit - position;
		value.copyTo(buffer, offset, position, bytesWritten);

		int newOffset = offset + bytesWritten;
		int remaining = length - bytesWritten;
		position = limit;
		flushBuffer();

		if (remaining <= limit)
		{
			value.copyTo(buffer, newOffset, 0, remaining);
			position = remaining;
		}
		else
		{
			final InputStream inputStream = value.newInput();

			// The skip must land exactly on newOffset; a short skip aborts with
			// IllegalStateException instead of writing misplaced bytes.
			if (newOffset != inputStream.skip(newOffset))
			{
				throw new IllegalStateException("Skip failed.");
			}
			while (remaining > 0)
			{
				final int length2 = Math.min(remaining, limit);
				// The buffer is reused as scratch here; position stays 0 after the flush above, so
				// these chunks are never flushed a second time. A read shorter than requested
				// throws instead of retrying.
				final int bytesRead = inputStream.read(buffer, 0, length2);
				if (bytesRead == length2)
				{
					out.write(buffer, 0, bytesRead);
					remaining -= bytesRead;
				}
				else
				{
					throw new IllegalStateException("Read failed.");
				}
			}
		}
	}
}
public void writeMessageNoTag(final ByteSequence value)
	throws IOException
{
	// The prefix is the byte count, matching computeMessageSizeNoTag.
	writeRawVarint32(value.size());
	writeByteStringNoTag(value);
}
public static class OutOfSpaceException
	extends IOException
{
	private static final long serialVersionUID = -6947486886997889499L;
	public OutOfSpaceException()
	{
		super("CodedOutputStream was writing to a flat byte array and ran out of space.");
	}
}
public void flushBuffer()
	throws IOException
{
	if (out == null)
	{
		throw new OutOfSpaceException();
	}
	else
	{
		out.write(buffer, 0, position);
		position = 0;
	}
}
public static int encodeZigZag32(final int value)
{
	// Maps signed values to small unsigned ones: 0 to 0, -1 to 1, 1 to 2, -2 to 3, so a small
	// negative takes one varint byte instead of five.
	return (value << 1) ^ (value >> 31);
}
public void writeSInt32NoTag(final int value)
	throws IOException
{
	writeRawVarint32(encodeZigZag32(value));
}
public static int computeBoolSizeNoTag(final boolean value)
{
	return 1;
}
public static int computeSInt32Size(final int fieldNumber, final int value)
{
	return computeTagSize(fieldNumber) + computeSInt32SizeNoTag(value);
}
public void writeBoolNoTag(final boolean value)
	throws IOException
{
	writeRawByteInt(value ? 1 : 0);
}
public void writeFloatNoTag(final float value)
	throws IOException
{
	writeRawLittleEndian32(Float.floatToRawIntBits(value));
}
public static int computeBoolSize(final int fieldNumber, final boolean value)
{
	return computeTagSize(fieldNumber) + computeBoolSizeNoTag(value);
}
public static int computeMessageSizeNoTag(final ByteSequence value)
{
	// For a 300-byte sequence this is 2 prefix bytes plus 300, giving 302.
	return computeRawVarint32Size(value.size()) + value.size();
}
public static int computeRawVarint32Size(final int value)
{
	// Each test asks whether any bit above the lowest 7, 14, 21 or 28 is set; a value using higher
	// bits, including every negative int, needs 5 bytes.
	if ((value & (0xffffffff << 7)) == 0)
	{
		return 1;
	}
	if ((value & (0xffffffff << 14)) == 0)
	{
		return 2;
	}
	if ((value & (0xffffffff << 21)) == 0)
	{
		return 3;
	}
	if ((value & (0xffffffff << 28)) == 0)
	{
		return 4;
	}
	return 5;
}
public static int computeInt32SizeNoTag(final int value)
{
	return computeInt32Size(value);
}
public static int computeMessageSize(final int fieldNumber, final ByteSequence value)
{
	return computeTagSize(fieldNumber) + computeMessageSizeNoTag(value);
}
public static int computeFloatSizeNoTag(final float value)
{
	return 4;
}
public static int computeInt32Size(final int value)
{
	if (value >= 0)
	{
		return computeRawVarint32Size(value);
	}
	else
	{
		// writeInt32NoTag writes negative values sign-extended as 64-bit varints, which always
		// take ten bytes.
		return 10;
	}
}
public static int computeUInt64Size(final int fieldNumber, final long value)
{
	return computeTagSize(fieldNumber) + computeUInt64SizeNoTag(value);
}
public static int computeUInt64SizeNoTag(final long value)
{
	return computeRawVarint64Size(value);
}
public static int computeInt32SizeWithTag(final int fieldNumber, final int value)
{
	return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
}
public static int computeEnumSize(final int fieldNumber, final int value)
{
	return computeTagSize(fieldNumber) + computeEnumSizeNoTag(value);
}
public void writeEnumNoTag(final int value)
	throws IOException
{
	writeRawVarint32(value);
}
public void writeUInt64NoTag(final long value)
	throws IOException
{
	writeRawVarint64(value);
}
public static int computeEnumSizeNoTag(final int value)
{
	return computeRawVarint32Size(value);
}
public void writeUInt32NoTag(final int value)
	throws IOException
{
	writeInt32NoTag(value);
}
public void writeInt32NoTag(final int value)
	throws IOException
{
	if (value >= 0)
	{
		writeRawVarint32(value);
	}
	else
	{
		// Sign extension makes the long negative, so this emits ten bytes, as computeInt32Size
		// counts.
		writeRawVarint64(value);
	}
}
public static int computeTagSize(final int fieldNumber)
{
	return computeRawVarint32Size(TagEncoding.makeTag(fieldNumber, 0));
}
public static int computeSInt32SizeNoTag(final int value)
{
	return computeRawVarint32Size(encodeZigZag32(value));
}
public static int computeRawVarint64Size(final long value)
{
	if ((value & (0xffffffffffffffffL << 7)) == 0)
	{
		return 1;
	}
	if ((value & (0xffffffffffffffffL << 14)) == 0)
	{
		return 2;
	}
	if ((value & (0xffffffffffffffffL << 21)) == 0)
	{
		return 3;
	}
	if ((value & (0xffffffffffffffffL << 28)) == 0)
	{
		return 4;
	}
	if ((value & (0xffffffffffffffffL << 35)) == 0)
	{
		return 5;
	}
	if ((value & (0xffffffffffffffffL << 42)) == 0)
	{
		return 6;
	}
	if ((value & (0xffffffffffffffffL << 49)) == 0)
	{
		return 7;
	}
	if ((value & (0xffffffffffffffffL << 56)) == 0)
	{
		return 8;
	}
	// Only the sign bit remains: if it is clear the value takes 9 bytes, and if it is set it takes
	// 10.
	if ((value & (0xffffffffffffffffL << 63)) == 0)
	{
		return 9;
	}
	return 10;
}
public static int computeFloatSize(final int fieldNumber, final float value)
{
	return computeTagSize(fieldNumber) + computeFloatSizeNoTag(value);
}
@Override
public void flush() throws IOException
{
	// Without a stream there is nowhere to flush, so the bytes stay in buffer.
	if (out != null)
	{
		flushBuffer();
	}
}
}
