package unnamed;

/**
 * Shape kinds of a drawing, each with the number a shape record stores.
 */
public enum ShapeKind {
    NOT_PRIMITIVE(0),
    RECT(1);

    public final int nativeId;

    ShapeKind(int nativeId) {
        this.nativeId = nativeId;
    }
}
