package unnamed;

/**
 * A page of another PDF, turned into a form object by its PageRenderer when written.
 */
public class ImportedPage extends PageTemplate {

    public PageRenderer renderer;
    public int pageNumber;
    public ObjectReference reference;

    public ImportedPage(PageRenderer renderer, int pageNumber, ObjectReference reference) {
        this.renderer = renderer;
        this.pageNumber = pageNumber;
        this.reference = reference;
    }

    public Attribute2 toFormObject(int compressionLevel) {
        return renderer.buildPage(pageNumber, compressionLevel);
    }

    public ObjectReference getReference() {
        return reference;
    }
}
