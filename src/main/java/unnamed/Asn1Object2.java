package unnamed;

import java.io.IOException;

/**
 * Concrete ASN.1 object. Subclasses must define encoding, equals and hashCode, and conversion
 * returns the object itself.
 */
public abstract class Asn1Object2
    extends AbstractAsn1
{
    public abstract void encode(Asn1OutputStream2 out) throws IOException;

    @Override
    public abstract int hashCode();

    @Override
    public abstract boolean equals(Object o);

    @Override
    public Asn1Object2 toAsn1Object()
    {
        return this;
    }
}
