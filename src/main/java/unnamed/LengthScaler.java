package unnamed;

/**
 * The font of a run of text, reduced to its size: scale turns a leading factor into a distance.
 */
public class LengthScaler {

    public float size = 12f;

    public float scale(float factor) {
        return factor * size;
    }
}
