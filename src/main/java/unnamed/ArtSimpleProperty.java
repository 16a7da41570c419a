package unnamed;

/**
 * A shape property: its id and its value.
 */
public class ArtSimpleProperty {
    public final short id;
    public final int value;

    public ArtSimpleProperty(short id, int value) {
        this.id = id;
        this.value = value;
    }
}
