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
public class PdfFile {
    public final PdfiumCore pdfiumCore;
    public final PdfDocument pdfDocument;
    /** Page number to whether it opened. */
    public final SparseBooleanArray openedPages = new SparseBooleanArray();

    public PdfFile(PdfiumCore pdfiumCore, PdfDocument pdfDocument) {
        this.pdfiumCore = pdfiumCore;
        this.pdfDocument = pdfDocument;
    }

    /** True when the page was opened now; a failure is kept and thrown with the page number as code. */
    public boolean openPage(int page) throws ErrorCodeException {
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

    /** The page did not open (or was never opened). */
    public boolean pageHasError(int page) {
        synchronized (openedPages) {
            return !openedPages.get(page, false);
        }
    }

    /** Draws the page scaled into bounds of the bitmap. */
    public void renderPageBitmap(Bitmap bitmap, int page, Rect bounds, boolean annotationRendering) {
        pdfiumCore.renderPageBitmap(pdfDocument, bitmap, page, bounds.left, bounds.top, bounds.width(),
                bounds.height(), annotationRendering);
    }
}
