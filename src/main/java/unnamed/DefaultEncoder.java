package unnamed;

/**
 * The encoder is fetched once per instance, when the object is constructed.
 */
public class DefaultEncoder extends BaseAlgorithms{
    public Encoder encoder = Encoder.INSTANCE.getInstance();
}
