package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.SparseBooleanArray;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

/**
 * An open document as the viewer's page renderer uses it (the viewer library's PdfFile): opens
 * each page once, remembers the pages that failed, and renders parts of pages into bitmaps.
 */
public class wl1 {
    public final PdfiumCore pdfiumCore;
    public final PdfDocument pdfDocument;
    /** Page number to whether it opened. */
    public final SparseBooleanArray openedPages = new SparseBooleanArray();

    public wl1(PdfiumCore pdfiumCore, PdfDocument pdfDocument) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
    }

    /** openPage: true when the page was opened now; a failure is kept and thrown with the page number as code. */
    public boolean OooOo00(int page) throws ErrorCodeException {
        synchronized (openedPages) {
            if (openedPages.indexOfKey(page) >= 0) {
                return false;
            }
            try {
                pdfiumCore.openPage(pdfDocument, page);
                openedPages.put(page, true);
                return true;
            } catch (Exception e) {
                openedPages.put(page, false);
                throw new ErrorCodeException(page, e);
            }
        }
    }

    /** pageHasError: the page did not open (or was never opened). */
    public boolean OooOo0(int page) {
        synchronized (openedPages) {
            return !openedPages.get(page, false);
        }
    }

    /** renderPageBitmap: draws the page scaled into bounds of the bitmap. */
    public void OooOoO(Bitmap bitmap, int page, Rect bounds, boolean annotationRendering) {
        pdfiumCore.renderPageBitmap(pdfDocument, bitmap, page, bounds.left, bounds.top, bounds.width(),
                bounds.height(), annotationRendering);
    }
}
