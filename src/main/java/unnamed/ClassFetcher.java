/*
 * Declares an asynchronous fetch keyed by a class, which reports to a completion handler using the
 * given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ClassFetcher {

    <T> void fetchAsync(Class<T> possibleAncestor, Executor executor, EventHandler<? super T> completion);

}
