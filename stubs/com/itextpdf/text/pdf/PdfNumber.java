package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.cos.COSInteger;

/**
 * Replaces iText 5's PdfNumber (AGPL, not used here): a pdfbox-android COSInteger.
 */
public class PdfNumber extends PdfObject {
    public PdfNumber(int value) {
        super(COSInteger.get(value));
    }
}
