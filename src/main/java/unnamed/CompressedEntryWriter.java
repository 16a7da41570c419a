/*
 * Writes one PDF stream object: it sets the Filter and DecodeParms entries, writes the header,
 * then writes the body between the begin and end markers. When an input stream is present, its
 * bytes are read in chunks, deflated if compress is set, passed through the content's codec if one
 * applies, and counted to record the raw and encoded lengths. Otherwise the in-memory buffer or
 * data array is written, codec-encoded when a codec applies. Any Throwable is rethrown without
 * being wrapped.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Compresses the PDF stream writing it to the OutputStream.
 * 
 * @see PdfEntryWriter
 */
public class CompressedEntryWriter extends PdfEntryWriter
{
	public CompressedEntryWriter(InputStream i, PdfContent content)
	{
		super(i, content);
	}
	
	@Override
	public void writeTo(PdfContent writer, OutputStream os)
	{
		try
		{
			// Flate is declared here only for stream-sourced data; buffered data keeps its
			// existing Filter unless the codec branch below replaces it.
			if (in != null && compress)
			{
				put(PropertyKey.FILTER, PropertyKey.FLATE_DECODE);
			}
			
			PdfCodec enc1 = writer != null ? writer.getCodec() : null;
			if (enc1 != null)
			{
				Attribute2 filter = get(PropertyKey.FILTER);
				if ((filter != null) &&
						(PropertyKey.CODEC_FILTER.equals(filter) ||
								(filter.isArray() && !((ValueArray) filter).isEmpty() && PropertyKey.CODEC_FILTER
										.equals(((ValueArray) filter).getItem(0)))))
				{
					
					// the codec is skipped when its filter is already the first one
					enc1 = null;
				}
			}
			if (enc1 != null && enc1.isEnabled())
			{
				// The codec filter goes first because decoders apply filters in array order, and
				// the write chain deflates before encoding; DecodeParms must stay index-aligned,
				// so Flate gets a NullValue entry.
				final ValueArray filters = new ValueArray();
				final ValueArray dp = new ValueArray();
				final MapAttribute decodeparms = new MapAttribute();
				decodeparms.put(PropertyKey.PREDICTOR_KEY, PropertyKey.PREDICTOR_VALUE);
				
				filters.addItem(PropertyKey.CODEC_FILTER);
				dp.addItem(decodeparms);
				
				if (compress)
				{
					filters.addItem(PropertyKey.FLATE_DECODE);
					dp.addItem(new NullValue());
				}
				put(PropertyKey.FILTER, filters);
				put(PropertyKey.DECODE_PARMS, dp);
			}
			Attribute2 objLen = get(PropertyKey.LENGTH);
			// The header carries the codec-mapped Length, then the original entry is restored so
			// this object's dictionary is unchanged after writing.
			if (enc1 != null && objLen != null && objLen.isInt())
			{
				final int n = ((IntAttribute) objLen).getIntValue();
				put(PropertyKey.LENGTH, new IntAttribute(enc1.mapIndex(n)));
				writeHeader(writer, os);
				put(PropertyKey.LENGTH, objLen);
			}
			else
			{
				writeHeader(writer, os);
			}
			os.write(STREAM_BEGIN);
			
			if (in != null)
			{
				rawLength = 0;
				
				final OutputStream na2;
				// The counter wraps os directly, so it sees bytes after both deflate and codec
				// encoding.
				final CountStream n3 = new CountStream(os);
				EncodingOutputStream na1 = null;
				
				if (enc1 != null)
				{
					na1 = enc1.wrap(n3);
					na2 = na1;
				}
				else
				{
					na2 = n3;
				}
				
				final Deflater def;
				final OutputStream fos;
				DeflaterOutputStream zip = null;
				if (compress)
				{
					def = new Deflater(compressionLevel);
					zip = new DeflaterOutputStream(na2, def, 32 * 1024);
					fos = zip;
				}
				else
				{
					def = null;
					fos = na2;
				}
				final byte[] buf = new byte[4192];
				for (;;)
				{
					final int n = in.read(buf);
					if (n <= 0)
						break;
					
					fos.write(buf, 0, n);
					rawLength += n;
				}
				
				if (zip != null)
				{
					// Deflate output must be flushed into the codec before the codec finishes, or
					// the tail is lost; end() frees the Deflater created here.
					zip.finish();
					def.end();
				}
				if (na1 != null)
				{
					na1.finish();
				}
				
				encodedLength = n3.getCount();
			}
			else if (enc1 != null)
			{
				byte b[];
				if (buffer != null)
					b = enc1.encode(buffer.toByteArray());
				else
					b = enc1.encode(data);
				os.write(b);
			}
			else
			{
				if (buffer != null)
					buffer.writeTo(os);
				else
					os.write(data);
			}
			os.write(STREAM_END);
		}
		catch(final Throwable t)
		{
			throw rethrow(t);
		}
	}
	
	public CompressedEntryWriter(byte[] bytes)
	{
		super(bytes);
	}
	
	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast is erased, so a checked exception passes out of writeTo undeclared.
		throw (T) thrown;
	}
}
