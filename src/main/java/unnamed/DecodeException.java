/*
 * Asn1Exception subtype that carries a message and, optionally, an underlying cause.
 */
package unnamed;

public class DecodeException
        extends Asn1Exception
{
    public DecodeException(
            String  name)
    {
        super(name);
    }

    public DecodeException(String name, Throwable cause)
    {
        super(name, cause);
    }
}
