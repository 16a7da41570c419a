/*
 * Static factories returning a new default or alternate Digest on each call.
 */
package unnamed;

public abstract class ImplFactory
{
    public static Digest createDefaultImpl()
    {
        return new DefaultDigestImpl();
    }

    public static Digest createAlternateImpl()
    {
        return new AlternateDigestImpl();
    }
}
