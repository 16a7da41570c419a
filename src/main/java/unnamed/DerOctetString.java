/*
 * Octet string that writes its value bytes with tag 4 through writeEncoded. It can be built from
 * raw bytes or from an encodable object.
 */
package unnamed;

import java.io.IOException;

public class DerOctetString
        extends ASN1OctetString
{
    public DerOctetString(
            byte[]  string)
    {
        super(string);
    }

    @Override
    public void encode(
            Asn1OutputStream2  out)
            throws IOException
    {
        out.writeEncoded(4, value);
    }

    public DerOctetString(
            Asn1Encodable2  obj)
    {
        super(obj);
    }
}
