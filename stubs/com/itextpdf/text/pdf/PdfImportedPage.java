package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.pdmodel.PDPage;

/**
 * Replaces iText 5's PdfImportedPage (AGPL, not used here): a page of a read PDF, to be added to
 * a PdfCopy.
 */
public class PdfImportedPage {
    final PDPage page;

    PdfImportedPage(PDPage page) {
        this.page = page;
    }
}
