package unnamed;

/**
 * Content that can be placed as a form: its bounding box and optional matrix.
 */
public class PageTemplate {

    public PaperSize boundingBox;
    public MatrixArray matrix;

    public PaperSize getBoundingBox() {
        return boundingBox;
    }

    public MatrixArray getMatrix() {
        return matrix;
    }
}
