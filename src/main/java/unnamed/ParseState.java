package unnamed;

/**
 * The relationship a document part is read through: the name of the target part.
 */
public class ParseState {
    public final String partName;

    public ParseState(String partName) {
        this.partName = partName;
    }

    public String getPartName() {
        return partName;
    }
}
