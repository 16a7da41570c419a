package unnamed;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Adds content over the pages of a PDF read by a Serializer2 and writes the result to an output
 * stream on close. The pages are changed and saved with pdfbox-android.
 */
public class PdfDocument {

    public Serializer2 reader;
    public OutputStream out;
    public LinkedHashMap<Integer, EntryCodec> canvases = new LinkedHashMap<>();

    public PdfDocument(Serializer2 reader, OutputStream out) throws BaseError, IOException {
        if (reader == null || reader.document == null) {
            throw new BaseError("No document to add content to.");
        }
        this.reader = reader;
        this.out = out;
    }

    /** The content placed over a page, numbered from 1. */
    public EntryCodec getCanvas(int pageNumber) {
        EntryCodec canvas = canvases.get(pageNumber);
        if (canvas == null) {
            canvas = new EntryCodec(null);
            canvases.put(pageNumber, canvas);
        }
        return canvas;
    }

    /** Draws the added content onto its pages, saves the document to the output and closes both. */
    public void close() throws BaseError, IOException {
        PDDocument doc = reader.document;
        try {
            for (Map.Entry<Integer, EntryCodec> e : canvases.entrySet()) {
                int index = e.getKey() - 1;
                if (index < 0 || index >= doc.getNumberOfPages()) {
                    throw new BaseError("Page " + e.getKey() + " is not in the document.");
                }
                PDPage page = doc.getPage(index);
                PDPageContentStream cs = new PDPageContentStream(doc, page, PDPageContentStream.AppendMode.APPEND, true, true);
                try {
                    for (Object o : e.getValue().images) {
                        RasterImage image = (RasterImage) o;
                        PDImageXObject xobject = PDImageXObject.createFromByteArray(doc, image.rawData, null);
                        float x = Float.isNaN(image.absoluteX) ? 0 : image.absoluteX;
                        float y = Float.isNaN(image.absoluteY) ? 0 : image.absoluteY;
                        cs.drawImage(xobject, x, y, image.scaledWidth, image.scaledHeight);
                    }
                } finally {
                    cs.close();
                }
            }
            // A protected file stays protected by the password it was read with.
            if (doc.isEncrypted()) {
                doc.protect(new StandardProtectionPolicy(reader.password, reader.password, new AccessPermission()));
            }
            doc.save(out);
        } finally {
            doc.close();
            out.close();
        }
    }
}
