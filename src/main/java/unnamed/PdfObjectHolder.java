package unnamed;

/**
 * Something written as a PDF object under a reference.
 */
public interface PdfObjectHolder {

    ObjectReference getRef();

    Attribute2 getPdfObject();
}
