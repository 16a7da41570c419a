package unnamed;

/**
 * A page size from the origin, as the paper-size constants use it.
 */
public class SimplePaperSize extends PaperSize {

    public SimplePaperSize(float width, float height) {
        super(width, height);
    }
}
