package unnamed;

/**
 * A shape property whose value is a set of yes/no bits.
 */
public class ArtBoolProperty extends ArtSimpleProperty {
    public ArtBoolProperty(short id, int bits) {
        super(id, bits);
    }
}
