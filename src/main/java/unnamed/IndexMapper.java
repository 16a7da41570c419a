package unnamed;

/**
 * Base for mappings from one int index to another, each tied to a ContentSource.
 */
public abstract class IndexMapper {
    public final ContentSource source;

    public IndexMapper(ContentSource source) {
        this.source = source;
    }

    public abstract int map(int index);
}
