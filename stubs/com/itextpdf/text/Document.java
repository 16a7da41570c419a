package com.itextpdf.text;

import com.itextpdf.text.pdf.PdfCopy;

/**
 * Replaces iText 5's Document (AGPL, not used here) for PdfTools' page copies: closing it writes
 * the PdfCopy attached to it. The work is done by pdfbox-android.
 */
public class Document {
    private PdfCopy copy;

    public void setCopy(PdfCopy copy) {
        this.copy = copy;
    }

    public void open() {
    }

    public void close() {
        if (copy != null) copy.close();
    }
}
