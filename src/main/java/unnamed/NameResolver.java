package unnamed;

/**
 * Resolves a name from a formatter.
 */
public interface NameResolver
{
    /**
     * Given a formatter, return a String
     *
     * @param formatter the formatter to resolve the name from.
     * @return the resolved String.
     */
    String resolveName(TextFormatter formatter);
}
