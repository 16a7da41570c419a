/*
 * Looks up objects by class, as one instance or as a set, either directly or through a
 * ResultSupplier.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator
{
    public abstract <T> ResultSupplier<T> getProvider(Class<T> class1);

    public abstract <T> ResultSupplier<Set<T>> getProviders(Class<T> class1);

    public abstract <T> T get(Class<T> class1);

    public abstract <T> Set<T> getAll(Class<T> class1);
}
