/*
 * Imports pages from a source PDF as form XObjects and writes them, together with the objects they
 * reference, through a writer. buildPage assembles a form from a page's contents, resources,
 * bounding box and matrix. ensureObjectId gives each source object a target number on first use
 * and queues it. flushPending writes queued objects until none are left. writeAll reopens the
 * source, adds each imported page's form and flushes. It then releases the document and closes the
 * source even if writing fails.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class PageRenderer {

    public RandomByteSource source;

    public Serializer2 document;
    public PdfContent writer;
    public int[] indices;
    public HashMap dictionaries;
    public ArrayList pending;
    public HashMap written;
    public static final IntAttribute defaultStyle = new IntAttribute(1);
    public static final EncryptedEntry identityMatrix = new EncryptedEntry("[1 0 0 1 0 0]");

    // Builds a form object for the given page from its contents and resources.
    public Attribute3 buildPage(int pageNumber, int compressionLevel) {
        // Get the page object
        MapAttribute pageObject = this.document.getPageDict(pageNumber);
        MapAttribute items = new MapAttribute();
        Attribute2 dictAttr;
        byte[] src = null;

        // Three cases follow. A content stream has its entries copied into items and is wrapped
        // directly. Any other value has its bytes fetched and compressed. A missing entry gives an
        // empty stream. A null src marks the stream case.
        dictAttr = Serializer2.resolve(pageObject.get(PropertyKey.CONTENTS));
        if (dictAttr != null) {
            if (dictAttr.isStream()) {
                items.putAll((DeflatedAttribute) dictAttr);
            } else {
                src = this.document.getPageContent(pageNumber, this.source);
            }
        } else {
            src = new byte[0];
        }

        // Get /Resources from page object
        items.put(PropertyKey.RESOURCES, Serializer2.resolve(pageObject.get(PropertyKey.RESOURCES)));
        items.put(PropertyKey.TYPE, PropertyKey.XOBJECT);
        items.put(PropertyKey.SUBTYPE, PropertyKey.FORM);

        // dictionaries must hold an ImportedPage under the Integer page number, or getBoundingBox
        // fails with a NullPointerException.
        PageTemplate page = (ImportedPage) this.dictionaries.get(new Integer(pageNumber));
        items.put(PropertyKey.BBOX, new RectValue(page.getBoundingBox()));
        MatrixArray attr = page.getMatrix();

        // Without a page matrix, the identity matrix "[1 0 0 1 0 0]" is used.
        if (attr == null) {
            items.put(PropertyKey.MATRIX, PageRenderer.identityMatrix);
        } else {
            items.put(PropertyKey.MATRIX, attr);
        }

        items.put(PropertyKey.FORMTYPE, PageRenderer.defaultStyle);

        DeflatedAttribute compressed;
        // In the stream case, items goes to the constructor together with the source stream;
        // otherwise it is added after compressing src at compressionLevel.
        if (src == null) {
            compressed = new DeflatedAttribute((DeflatedAttribute) dictAttr, items);
        } else {
            compressed = new DeflatedAttribute(this.document, src, compressionLevel);
            compressed.putAll(items);
        }

        return compressed;
    }


    /**
     * Zero means no number has been given yet. Example: if indices[7] is 0, it gets the writer's
     * next number, say 12, and 7 is queued. A second call returns 12 without queuing again.
     */
    public int ensureObjectId(int id, int n) {
        if (this.indices[id] == 0) {
            this.indices[id] = this.writer.nextObjectNumber();
            this.pending.add(new Integer(id));
        }
        return this.indices[id];
    }

    public Serializer2 getDocument() {
        return this.document;
    }

    public Attribute2 getPageInfo(int pageNumber) {
        MapAttribute pageObject = this.document.getPageDict(pageNumber);
        return Serializer2.resolve(pageObject.get(PropertyKey.RESOURCES));
    }

    /**
     * Swapping in a new list before a batch means that anything queued while the batch is written
     * gets its own pass. written makes sure each object is output at most once.
     */
    public void flushPending() {
        while (!this.pending.isEmpty()) {
            Integer objNum;
            ArrayList list = this.pending;
            this.pending = new ArrayList<>();
            for (int i = 0; i < list.size(); ++i) {
                objNum = (Integer) list.get(i);
                if (!this.written.containsKey(objNum)) {
                    this.written.put(objNum, null);
                    int objIdx = objNum.intValue();
                    this.writer.writeObject(this.document.getObject(objIdx), this.indices[objIdx]);//write objects
                }
            }
        }
    }

    public void writeAll() {
        try {

            this.source.reopen();

            Iterator<ImportedPage> iter = dictionaries.values().iterator();
            while (iter.hasNext()) {
                ImportedPage info = iter.next();
                this.writer.addObject(info.toFormObject(this.writer.getCompressionLevel()), info.getReference());
            }

            this.flushPending();

        } finally {
            // Errors from release and close are swallowed, so they cannot replace an exception
            // thrown in the try body.
            try {
                this.document.release();
                this.source.close();
            } catch (Exception e) {
            }
        }
    }

}
