package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class StreamByteSource
    implements ByteStreamParser
{
    public EncodedInputStream stream;

    public StreamByteSource(EncodedInputStream stream)
    {
        this.stream = stream;
    }

    @Override
    public InputStream getInputStream()
    {
        return stream;
    }

    @Override
    public Asn1Primitive readAll()
        throws IOException
    {
        // Reads everything left in the stream into memory and returns it as a single ASN1OctetString.
        return new DerOctetString(stream.toByteArray());
    }

    @Override
    public Asn1Primitive readAllUnchecked() // wraps the IOException in an unchecked exception
    {
        try
        {
            return readAll();
        }
        catch (IOException e)
        {
            // Keeps the IOException as the cause so callers of the unchecked form can still reach
            // it.
            throw new Asn1Exception("IOException converting stream to byte array: " + e.getMessage(), e);
        }
    }
}
