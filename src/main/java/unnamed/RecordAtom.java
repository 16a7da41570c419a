package unnamed;

/**
 * A record that holds data and no child records.
 */
public abstract class RecordAtom extends RecordNode {
}
