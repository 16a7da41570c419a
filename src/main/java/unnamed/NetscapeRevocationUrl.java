/*
 * Copies another reader's string and prints it labeled as a Netscape revocation URL.
 */
package unnamed;

public class NetscapeRevocationUrl
    extends StringValueReader
{
    public NetscapeRevocationUrl(StringValueReader reader)
    {
        super(reader.getString());
    }

    @Override
    public String toString()
    {
        return "NetscapeRevocationURL: " + getString();
    }
}
