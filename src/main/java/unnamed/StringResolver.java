/*
 * Lookup contract that maps a string key to an AlgorithmIdentifier3.
 */
package unnamed;

public interface StringResolver
{
    AlgorithmIdentifier3 resolve( String key );
}
