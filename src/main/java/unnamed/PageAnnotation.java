/*
 * Builds a page annotation dictionary: the base constructor sets Type Annot, an optional Rect and
 * the page number, and the other constructors and createMedia add a subtype with its entries. The
 * written flag changes only through markWritten, and getReference needs a non-null content on its
 * first call.
 */
package unnamed;

import java.util.HashMap;

/**
 * An annotation on a page: a link, a text note or a media screen. It is written once, under its
 * own reference, on the page it belongs to.
 */
public class PageAnnotation extends MapAttribute {

    public PdfContent content;
    public ObjectReference reference;
    public boolean written;
    /**
     * Stays 1 when content is null; otherwise the constructor takes the content's current page.
     */
    public int page = 1;
    public HashMap bindings;

    public PageAnnotation(PdfContent content, PaperSize rect) {
        this.content = content;
        put(PropertyKey.TYPE, new PropertyKey("Annot"));
        // With a null rect the dictionary gets no Rect entry.
        if (rect != null) {
            put(PropertyKey.RECT, new RectValue(rect));
        }
        if (content != null) {
            page = content.getCurrentPage();
        }
    }

    public PageAnnotation(PdfContent content, float llx, float lly, float urx, float ury, LinkAction action) {
        this(content, new PaperSize(llx, lly, urx, ury));
        put(PropertyKey.SUBTYPE, new PropertyKey("Link"));
        put(new PropertyKey("A"), action);
    }

    public PageAnnotation(PdfContent content, float llx, float lly, float urx, float ury, PdfString title, PdfString text) {
        this(content, new PaperSize(llx, lly, urx, ury));
        put(PropertyKey.SUBTYPE, new PropertyKey("Text"));
        put(new PropertyKey("T"), title);
        put(PropertyKey.CONTENTS, text);
    }

    /** A screen annotation that plays the file through a rendition action. */
    public static PageAnnotation createMedia(PdfContent content, PaperSize rect, String file, MediaContext context, String mimeType, boolean playOnDisplay) {
        PageAnnotation annotation = new PageAnnotation(content, rect);
        annotation.put(PropertyKey.SUBTYPE, new PropertyKey("Screen"));
        MapAttribute action = new MapAttribute();
        action.put(PropertyKey.TYPE, new PropertyKey("Action"));
        action.put(new PropertyKey("S"), new PropertyKey("Rendition"));
        action.put(new PropertyKey("R"), new Rendition(file, context, mimeType));
        // OP 0 asks the viewer to play the rendition when the action runs.
        action.put(new PropertyKey("OP"), new IntAttribute(0));
        annotation.put(new PropertyKey("A"), action);
        // The same action object also goes under AA's PV entry, so it runs when the page becomes
        // visible, not only on activation.
        if (playOnDisplay) {
            MapAttribute aa = new MapAttribute();
            aa.put(new PropertyKey("PV"), action);
            annotation.put(new PropertyKey("AA"), aa);
        }
        return annotation;
    }

    public boolean isStyleNode() {
        // True only for StyleNode instances, while isAnnotation is true for every instance.
        return this instanceof StyleNode;
    }

    public boolean isAnnotation() {
        return true;
    }

    public int getPage() {
        return page;
    }

    public boolean isWritten() {
        return written;
    }

    public void markWritten() {
        written = true;
    }

    public HashMap getBindings() {
        return bindings;
    }

    /** The reference this annotation is written under, made on first use. */
    public ObjectReference getReference() {
        // Made from content on the first call and cached, so later calls return the same
        // reference.
        if (reference == null) {
            reference = content.createReference();
        }
        return reference;
    }
}
