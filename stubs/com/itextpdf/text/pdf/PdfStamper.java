package com.itextpdf.text.pdf;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Replaces iText 5's PdfStamper (AGPL, not used here): closing it saves the reader's document,
 * with the changes made to its objects, to the stream.
 */
public class PdfStamper {
    private final PdfReader reader;
    private final OutputStream out;

    public PdfStamper(PdfReader reader, OutputStream out) {
        this.reader = reader;
        this.out = out;
    }

    /** pdfbox-android writes its own cross-reference form; nothing to set. */
    public void setFullCompression() {
    }

    public void close() throws IOException {
        try {
            reader.document.save(out);
        } finally {
            out.close();
            reader.document.close();
        }
    }
}
