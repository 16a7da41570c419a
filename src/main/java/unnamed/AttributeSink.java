package unnamed;

/**
 * Receives each dictionary a merge produces.
 */
public interface AttributeSink {

    void apply(MapAttribute value);
}
