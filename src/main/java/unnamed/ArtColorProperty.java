package unnamed;

/**
 * A shape property whose value is a colour.
 */
public class ArtColorProperty extends ArtSimpleProperty {
    public ArtColorProperty(short id, int color) {
        super(id, color);
    }
}
