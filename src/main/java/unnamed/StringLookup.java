package unnamed;

/**
 * Resolves a string key to an object of whatever type the implementer chooses.
 */
public interface StringLookup {
    Object lookup(String key);
}
