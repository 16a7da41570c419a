/*
 * Stand-in for the PDF view of android-pdf-viewer (com.github.barteksc.pdfviewer.PDFView, which
 * renders through native Pdfium). A View that shows one page at a time, rendered through the
 * Pdfium stand-in (pdfbox-android) and fitted by unnamed.PageSizeCalculator; a fling along the
 * swipe axis turns the page, a tap is a click. Opening runs on a worker thread; load, page change
 * and errors are reported on the main thread. Only the members the app and the viewer library's
 * pieces in unnamed (RenderingHandler) call, under the names they call them.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;
import com.shockwave.pdfium.util.SizeF;

import java.io.File;
import java.io.IOException;

import unnamed.ErrorCodeException;
import unnamed.ErrorListener;
import unnamed.FitPolicy;
import unnamed.IntPairConsumer;
import unnamed.PageSizeCalculator;
import unnamed.PdfFile;
import unnamed.ProgressListener;
import unnamed.Tile;

public class PDFView extends View {

    interface Source {
        ParcelFileDescriptor open() throws IOException;
    }

    private final PdfiumCore pdfiumCore;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final GestureDetector gestures;

    private PdfDocument document;
    private int pageCount;
    private int currentPage;
    private int loadGeneration;
    private float maxZoom = 3f;
    private boolean nightMode;
    private boolean swipeHorizontal;
    private boolean annotationRendering;
    private int spacing;
    private FitPolicy fitPolicy = FitPolicy.WIDTH;
    private IntPairConsumer onPageChange;

    private Bitmap pageBitmap;
    private int bitmapPage = -1;

    /** The open document as the viewer library's page renderer (unnamed.RenderingHandler) uses it; null while none is open. */
    public PdfFile pdfFile;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pdfiumCore = new PdfiumCore(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float along = swipeHorizontal ? velocityX : velocityY;
                float across = swipeHorizontal ? velocityY : velocityX;
                if (Math.abs(along) < Math.abs(across)) {
                    return false;
                }
                jumpTo(along < 0 ? currentPage + 1 : currentPage - 1, true);
                return true;
            }
        });
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(() -> getContext().getContentResolver().openFileDescriptor(uri, "r"));
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    /** Kept for the callers; pages are shown fitted, without zoom. */
    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        if (nightMode) {
            ColorMatrix invert = new ColorMatrix(new float[]{
                    -1, 0, 0, 0, 255,
                    0, -1, 0, 0, 255,
                    0, 0, -1, 0, 255,
                    0, 0, 0, 1, 0});
            paint.setColorFilter(new ColorMatrixColorFilter(invert));
        } else {
            paint.setColorFilter(null);
        }
        invalidate();
    }

    /** Shows the 0-based page (clamped to the document) and reports the change. */
    public void jumpTo(int page, boolean withAnimation) {
        if (document == null) {
            return;
        }
        // withAnimation is ignored, so the page changes at once. android-pdf-viewer's PDFView
        // scrolls to the page with an animation when withAnimation is true.
        page = Math.max(0, Math.min(page, pageCount - 1));
        currentPage = page;
        invalidate();
        if (onPageChange != null) {
            onPageChange.accept(page, pageCount);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (document == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Size page = new Size(pdfiumCore.getPageWidthPoint(document, currentPage),
                pdfiumCore.getPageHeightPoint(document, currentPage));
        Size bounds = new Size(getWidth(), Math.max(1, getHeight() - 2 * spacing));
        SizeF fitted = new PageSizeCalculator(fitPolicy, page, page, bounds, false).calculate(page);
        int w = Math.max(1, (int) fitted.getWidth());
        int h = Math.max(1, (int) fitted.getHeight());
        if (pageBitmap == null || bitmapPage != currentPage
                || pageBitmap.getWidth() != w || pageBitmap.getHeight() != h) {
            // The page is rendered here on the main thread while the view draws.
            // android-pdf-viewer's PDFView instead renders page parts on its own rendering thread
            // and draws them as they arrive.
            pageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            pdfiumCore.renderPageBitmap(document, pageBitmap, currentPage, 0, 0, w, h, annotationRendering);
            bitmapPage = currentPage;
        }
        float top = h + 2 * spacing <= getHeight() ? (getHeight() - h) / 2f : spacing;
        canvas.drawBitmap(pageBitmap, (getWidth() - w) / 2f, top, paint);
    }

    /** A rendered part of the current page is shown; any other is dropped. */
    public void onBitmapRendered(Tile part) {
        if (part.thumbnail || part.page != currentPage || document == null) {
            part.getBitmap().recycle();
            return;
        }
        pageBitmap = part.getBitmap();
        bitmapPage = part.page;
        invalidate();
    }

    /** A page that could not be opened is logged. */
    public void onPageError(ErrorCodeException ex) {
        android.util.Log.e("PDFView", "Cannot open page " + ex.getErrorCode(), ex);
    }

    @Override
    protected void onDetachedFromWindow() {
        loadGeneration++;
        closeDocument();
        super.onDetachedFromWindow();
    }

    private void closeDocument() {
        if (document != null) {
            pdfiumCore.closeDocument(document);
            document = null;
            pdfFile = null;
        }
        pageBitmap = null;
        bitmapPage = -1;
    }

    /** The settings of one load, in the order the app chains them. */
    public class Configurator {
        private final Source source;
        private String password;
        private int defaultPage;
        private boolean swipeHorizontal;
        private boolean nightMode;
        private boolean annotationRendering;
        private int spacing;
        private FitPolicy fitPolicy = FitPolicy.WIDTH;
        private IntPairConsumer onPageChange;
        private ProgressListener onLoad;
        private ErrorListener onError;

        Configurator(Source source) {
            this.source = source;
        }

        /** Pages are shown one at a time here. */
        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            annotationRendering = enable;
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            paint.setAntiAlias(enable);
            return this;
        }

        /** There is no zoom to toggle here. */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator onError(ErrorListener listener) {
            onError = listener;
            return this;
        }

        /** Told the page count. */
        public Configurator onLoad(ProgressListener listener) {
            onLoad = listener;
            return this;
        }

        /** Told (page, pageCount). */
        public Configurator onPageChange(IntPairConsumer listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            if (policy != null) {
                fitPolicy = policy;
            }
            return this;
        }

        /** A fling always turns one page here. */
        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        /** Pages always snap here. */
        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        /** In dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /** Opens the document on a worker thread, then shows defaultPage. */
        public void load() {
            final int generation = ++loadGeneration;
            closeDocument();
            PDFView.this.swipeHorizontal = swipeHorizontal;
            PDFView.this.annotationRendering = annotationRendering;
            PDFView.this.spacing = (int) (spacing * getResources().getDisplayMetrics().density);
            PDFView.this.fitPolicy = fitPolicy;
            PDFView.this.onPageChange = onPageChange;
            setNightMode(nightMode);
            Thread opener = new Thread(() -> {
                PdfDocument opened = null;
                Throwable failure = null;
                try {
                    opened = pdfiumCore.newDocument(source.open(), password);
                } catch (Throwable t) {
                    failure = t;
                }
                final PdfDocument doc = opened;
                final Throwable error = failure;
                mainHandler.post(() -> {
                    if (generation != loadGeneration) {
                        if (doc != null) {
                            pdfiumCore.closeDocument(doc);
                        }
                        return;
                    }
                    if (error != null) {
                        // With no error listener set, the failure is dropped without any log.
                        // android-pdf-viewer's PDFView logs a load error that no listener handles.
                        if (onError != null) {
                            onError.onError(error);
                        }
                        return;
                    }
                    document = doc;
                    pdfFile = new PdfFile(pdfiumCore, doc);
                    pageCount = pdfiumCore.getPageCount(doc);
                    currentPage = 0;
                    if (onLoad != null) {
                        onLoad.onProgress(pageCount);
                    }
                    jumpTo(defaultPage, false);
                });
            }, "PDFView-open");
            opener.setDaemon(true);
            opener.start();
        }
    }
}
