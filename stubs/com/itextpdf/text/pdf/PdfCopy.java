package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Replaces iText 5's PdfCopy (AGPL, not used here): pages of read PDFs gathered into a new
 * pdfbox-android document, written to the stream when the Document closes.
 */
public class PdfCopy {
    private final PDDocument target = new PDDocument();
    private final OutputStream out;

    public PdfCopy(Document document, OutputStream out) {
        this.out = out;
        document.setCopy(this);
    }

    public PdfImportedPage getImportedPage(PdfReader reader, int pageNumber) {
        return new PdfImportedPage(reader.document.getPage(pageNumber - 1));
    }

    /** Adds the page with what it inherits from its page tree (boxes, resources, rotation). */
    public void addPage(PdfImportedPage imported) {
        PDPage source = imported.page;
        COSDictionary dictionary = new COSDictionary(source.getCOSObject());
        dictionary.removeItem(COSName.PARENT);
        PDPage page = new PDPage(dictionary);
        page.setMediaBox(source.getMediaBox());
        page.setCropBox(source.getCropBox());
        page.setResources(source.getResources());
        page.setRotation(source.getRotation());
        target.addPage(page);
    }

    /** Adds an empty page of the given size, turned by rotation degrees. */
    public void addPage(com.itextpdf.text.Rectangle size, int rotation) {
        PDPage page = new PDPage(new com.tom_roush.pdfbox.pdmodel.common.PDRectangle(size.getWidth(), size.getHeight()));
        page.setRotation(rotation);
        target.addPage(page);
    }

    public void close() {
        try {
            target.save(out);
            out.close();
            target.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
