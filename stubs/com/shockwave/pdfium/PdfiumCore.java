/*
 * Stand-in for PdfiumAndroid (com.shockwave.pdfium; native code that can't run here): opens,
 * measures and renders PDF pages and reads metadata and outline through pdfbox-android.
 */
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDDocumentInformation;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import com.tom_roush.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PdfiumCore {

    public PdfiumCore(Context context) {
        Context app = context.getApplicationContext();
        // pdfbox-android needs its resource loader set up before it renders, whereas PdfiumAndroid
        // works through its native pdfium library; the application context is taken when there is
        // one, so no shorter-lived context is kept.
        PDFBoxResourceLoader.init(app != null ? app : context);
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws FileNotFoundException {
        return newDocument(fd, null);
    }

    /**
     * Reads the whole file behind fd. A missing or wrong password throws PdfPasswordException; a
     * file that is no readable PDF throws FileNotFoundException with the reason.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws FileNotFoundException {
        try {
            FileInputStream in = new FileInputStream(fd.getFileDescriptor());
            in.getChannel().position(0);
            return new PdfDocument(PDDocument.load(in, password == null ? "" : password), fd);
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException("The PDF needs a password, or the one given is wrong.");
        } catch (IOException e) {
            // PdfiumAndroid declares IOException here; this stub reports each read failure as a
            // FileNotFoundException, with the pdfbox error kept as its cause.
            FileNotFoundException broken = new FileNotFoundException("Cannot read the PDF file: " + e.getMessage());
            broken.initCause(e);
            throw broken;
        }
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** Checks that the page exists; pages need no loading here. */
    public void openPage(PdfDocument doc, int pageIndex) {
        // Unlike PdfiumAndroid, whose openPage returns a native page handle, this returns nothing.
        doc.document.getPage(pageIndex);
    }

    public int getPageWidthPoint(PdfDocument doc, int pageIndex) {
        return (int) shownSize(doc, pageIndex)[0];
    }

    public int getPageHeightPoint(PdfDocument doc, int pageIndex) {
        return (int) shownSize(doc, pageIndex)[1];
    }

    /** The page's visible box in points, width and height swapped when it is turned a quarter. */
    static float[] shownSize(PdfDocument doc, int pageIndex) {
        PDPage page = doc.document.getPage(pageIndex);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        return turned ? new float[]{box.getHeight(), box.getWidth()}
                : new float[]{box.getWidth(), box.getHeight()};
    }

    /** Draws the page on white, scaled into the drawWidth x drawHeight rectangle at (startX, startY) of bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawWidth, int drawHeight, boolean renderAnnot) {
        synchronized (doc) {
            float[] size = shownSize(doc, pageIndex);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(startX, startY);
            canvas.clipRect(0, 0, drawWidth, drawHeight);
            // pdfbox fills the page with this paint before drawing on it: the white background
            Paint background = new Paint();
            background.setColor(Color.WHITE);
            PDFRenderer renderer = new PDFRenderer(doc.document);
            if (!renderAnnot) {
                renderer.setAnnotationsFilter(annotation -> false);
            }
            try {
                renderer.renderPageToGraphics(pageIndex, background, canvas,
                        drawWidth / size[0], drawHeight / size[1]);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        PDDocumentInformation info = doc.document.getDocumentInformation();
        PdfDocument.Meta meta = new PdfDocument.Meta();
        meta.title = orEmpty(info.getTitle());
        meta.author = orEmpty(info.getAuthor());
        meta.subject = orEmpty(info.getSubject());
        meta.keywords = orEmpty(info.getKeywords());
        meta.creator = orEmpty(info.getCreator());
        meta.producer = orEmpty(info.getProducer());
        meta.creationDate = orEmpty(info.getCOSObject().getString(COSName.CREATION_DATE));
        meta.modDate = orEmpty(info.getCOSObject().getString(COSName.MOD_DATE));
        return meta;
    }

    static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** The document outline as a tree; empty when the document has none. */
    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        ArrayList<PdfDocument.Bookmark> top = new ArrayList<>();
        PDOutlineNode outline = doc.document.getDocumentCatalog().getDocumentOutline();
        if (outline != null) {
            addOutline(doc, outline, top);
        }
        return top;
    }

    static void addOutline(PdfDocument doc, PDOutlineNode node, List<PdfDocument.Bookmark> out) {
        for (PDOutlineItem item : node.children()) {
            PdfDocument.Bookmark bookmark = new PdfDocument.Bookmark();
            bookmark.title = orEmpty(item.getTitle());
            try {
                PDPage page = item.findDestinationPage(doc.document);
                bookmark.pageIdx = page == null ? -1 : doc.document.getPages().indexOf(page);
            } catch (IOException e) {
                bookmark.pageIdx = -1;
            }
            addOutline(doc, item, bookmark.children);
            out.add(bookmark);
        }
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
            doc.descriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
