package unnamed;

/**
 * The encoder of a document part, one shared instance reached through INSTANCE.getInstance().
 */
public class Encoder {
    public static final Encoder INSTANCE = new Encoder();

    public Encoder getInstance() {
        return INSTANCE;
    }
}
