/*
 * Maps a Java class to its resolved type information.
 */
package unnamed;

/**
 * Type resolver
 */
public interface TypeResolver {
    public ResolvedTypeInfo resolve(Class<?> c);
}
