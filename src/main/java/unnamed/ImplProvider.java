/*
 * Hands out one provider per context class loader. The first request for a loader creates a
 * DefaultImplProvider and caches it in a weak-keyed map, which lets an entry go once its loader is
 * no longer reachable. A non-null static override wins over the cache for every loader.
 * getInstance is synchronized, so two threads cannot create two providers for the same loader.
 */
package unnamed;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ImplProvider
{
    public static Map<ClassLoader, ImplProvider> instances =
        new WeakHashMap<ClassLoader, ImplProvider>();

    static public synchronized ImplProvider getInstance()
    {
        ImplProvider ret;
      
        if (override != null)
            ret = override;
        else
            {
                ClassLoader l = MimeContentTypes.getContextClassLoader2();

            ret = instances.get(l);

            if (ret == null)
            {
                ret = new DefaultImplProvider();
                instances.put(l, ret);
            }
        }

        return ret;
    }

    public static ImplProvider override;

    
    public abstract String resolveName(final File f);
}
