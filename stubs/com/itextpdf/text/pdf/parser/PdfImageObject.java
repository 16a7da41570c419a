package com.itextpdf.text.pdf.parser;

import android.graphics.Bitmap;

import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfName;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.io.IOUtils;
import com.tom_roush.pdfbox.pdmodel.common.PDStream;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Replaces iText 5's PdfImageObject (AGPL, not used here): an image stream's picture as the bytes
 * of an image file (the JPEG as stored for DCTDecode, else the decoded picture as PNG), through
 * pdfbox-android.
 */
public class PdfImageObject {
    private final COSStream stream;

    public PdfImageObject(PRStream stream) {
        this.stream = (COSStream) stream.cos;
    }

    public byte[] getImageAsBytes() throws IOException {
        if (PdfName.DCTDECODE.toString().equals(String.valueOf(new PRStream(stream).get(PdfName.FILTER)))) {
            try (InputStream in = stream.createRawInputStream()) {
                return IOUtils.toByteArray(in);
            }
        }
        Bitmap bitmap = new PDImageXObject(new PDStream(stream), null).getImage();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
