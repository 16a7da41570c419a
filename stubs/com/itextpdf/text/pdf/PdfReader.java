package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.cos.COSObjectKey;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Replaces iText 5's PdfReader (AGPL, not used here): a PDF read by pdfbox-android, with its
 * objects by number and its page count.
 */
public class PdfReader {
    public final PDDocument document;
    private final Map<Long, COSObjectKey> keys = new HashMap<>();
    private int xrefSize = 1;

    public PdfReader(String path) throws IOException {
        document = PDDocument.load(new File(path));
        for (COSObjectKey key : document.getDocument().getXrefTable().keySet()) {
            keys.put(key.getNumber(), key);
            xrefSize = (int) Math.max(xrefSize, key.getNumber() + 1);
        }
    }

    /** One more than the highest object number. */
    public int getXrefSize() {
        return xrefSize;
    }

    public PdfObject getPdfObject(int number) throws IOException {
        COSObjectKey key = keys.get((long) number);
        if (key == null) return null;
        COSObject object = document.getDocument().getObjectFromPool(key);
        return wrap(object.getObject());
    }

    private static PdfObject wrap(com.tom_roush.pdfbox.cos.COSBase base) {
        return PdfObject.wrap(base);
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    /** pdfbox writes only the objects the document reaches, so nothing is left to drop. */
    public void removeUnusedObjects() {
    }

    /** The size of page n (1-based), from its media box. */
    public com.itextpdf.text.Rectangle getPageSize(int n) {
        com.tom_roush.pdfbox.pdmodel.common.PDRectangle box = document.getPage(n - 1).getMediaBox();
        return new com.itextpdf.text.Rectangle(box.getWidth(), box.getHeight());
    }
}
