package unnamed;

/**
 * Base of a font read from a CFF table.
 */
public abstract class Record {
}
