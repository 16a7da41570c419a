package com.itextpdf.text.pdf;

import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSStream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Replaces iText 5's PRStream (AGPL, not used here): a stream object of a read PDF, over
 * pdfbox-android's COSStream; changes go out with the document when it is saved.
 */
public class PRStream extends PdfObject {
    public static final int NO_COMPRESSION = 0;
    public static final int BEST_COMPRESSION = 9;

    public PRStream(COSStream stream) {
        super(stream);
    }

    COSStream stream() {
        return (COSStream) cos;
    }

    public PdfObject get(PdfName key) {
        return wrap(stream().getDictionaryObject((COSName) key.cos));
    }

    public void put(PdfName key, PdfObject value) {
        stream().setItem((COSName) key.cos, value.cos);
    }

    public void clear() {
        stream().clear();
    }

    /** Stores the bytes as the stream's data, Flate-compressed when compress is set. */
    public void setData(byte[] data, boolean compress, int compressionLevel) throws IOException {
        try (OutputStream out = compress ? stream().createOutputStream(COSName.FLATE_DECODE) : stream().createRawOutputStream()) {
            out.write(data);
        }
    }
}
