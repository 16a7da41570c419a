/*
 * Holds a COS object; wrap returns PRStream for streams, PdfName for names.
 */
package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;

/**
 * Replaces iText 5's PdfObject (AGPL, not used here): a pdfbox-android COS object under iText's
 * name.
 */
public class PdfObject {
    public final COSBase cos;

    public PdfObject(COSBase cos) {
        this.cos = cos;
    }

    static PdfObject wrap(COSBase base) {
        if (base == null) return null;
        if (base instanceof COSStream) return new PRStream((COSStream) base);
        if (base instanceof COSName) return new PdfName((COSName) base);
        return new PdfObject(base);
    }

    public boolean isStream() {
        return cos instanceof COSStream;
    }

    @Override
    public String toString() {
        return cos.toString();
    }
}
