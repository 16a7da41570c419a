/*
 * Checked exception with nothing beyond a fixed serialization version id.
 */
package unnamed;

public class ProtocolException
        extends Exception
{
    private static final long serialVersionUID = -4360500807971797439L;
}
