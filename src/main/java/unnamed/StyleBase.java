package unnamed;

import java.util.HashMap;

/**
 * A form field: an annotation whose entries are completed by onPrepare before it is referenced.
 */
public class StyleBase extends PageAnnotation {

    public PdfContent factory;
    public boolean inherit;
    public boolean locked;
    public boolean prepared;
    /** Templates (Marker4) whose resources the field uses. */
    public HashMap styleMap;

    public StyleBase(PdfContent factory, PaperSize rect) {
        super(factory, rect);
        this.factory = factory;
    }

    public boolean isStyle() {
        return this instanceof StyleNode;
    }

    public void copyFrom(StyleBase other) {
        putAll(other);
    }

    public void onPrepare() {
        prepared = true;
    }

    /** Prepares the field once and returns its reference. */
    public ObjectReference computeStyle() {
        if (!prepared) {
            onPrepare();
        }
        return getReference();
    }
}
