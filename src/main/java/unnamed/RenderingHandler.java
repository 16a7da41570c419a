package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.github.barteksc.pdfviewer.PDFView;

/**
 * Runs render requests on the looper's thread and posts results or errors to the view's thread.
 */
public class RenderingHandler extends Handler {

    /**
     * {@link Message#what} kind of message this handler processes.
     */
    static final int MSG_RENDER_TASK = 1;


    public PDFView pdfView;

    public RectF renderBounds = new RectF();

    public Rect roundedRenderBounds = new Rect();

    public Matrix renderMatrix = new Matrix();

    /**
     * While false, finished bitmaps are recycled instead of delivered.
     */
    public boolean rendering = false;

    /**
     * @param looper to create asynchronous messages on.
     * @param pdfView containing View to pass results to.
     */
    public RenderingHandler(Looper looper, PDFView pdfView) {
        super(looper);
        this.pdfView = pdfView;
    }

    /**
     * Render a page.
     *
     * @param width       scaled page width
     * @param height      scaled page height
     * @param bounds      page render bounds
     * @param page        page number to render
     * @param thumbnail   is extracting thumbnail?
     * @param cacheOrder  the result's order in the tile cache
     * @param useAlpha    true to render into a bitmap with an alpha channel
     * @param annotationRendering true to draw the page's annotations too
     */
    public void requestRender(int page, float width, float height, RectF bounds, boolean thumbnail, int cacheOrder, boolean useAlpha, boolean annotationRendering) {
        // The request constructor takes width, height, bounds, then page, which is not the order
        // of this method's arguments.
        Message msg = obtainMessage(MSG_RENDER_TASK, new RenderRequest(width, height, bounds, page, thumbnail, cacheOrder, useAlpha, annotationRendering));
        sendMessage(msg);
    }

    /**
     * The bounds are fractions of the page. The page is translated so the bounds start at the
     * origin, then scaled so they fill the bitmap. For example, w=100, h=200 and bounds (0.5, 0,
     * 1, 0.5) give (-100, 0, 100, 400): a 200x400 page whose top-right quarter covers the bitmap.
     */
    public final void calculateRect(int width, int height, RectF bounds) {
        renderMatrix.reset();
        renderMatrix.postTranslate(-bounds.left * width, -bounds.top * height);
        // Bounds of zero width or height give an infinite scale.
        renderMatrix.postScale(1 / bounds.width(), 1 / bounds.height());
        renderBounds.set(0, 0, width, height);
        renderMatrix.mapRect(renderBounds);
        // Rounds the page rectangle to whole pixels for drawing.
        renderBounds.round(roundedRenderBounds);
    }

    /** Handle messages on specific thread that should process pdf renderer instance. */
    @Override
    public void handleMessage(Message message) {
        // Every message handled here must carry a RenderRequest.
        RenderRequest rend = (RenderRequest) message.obj;
        try {
            final Tile renderResult = renderPage(rend);
            if (renderResult != null) {
                // When rendering has stopped, the bitmap is recycled at once because no view will
                // draw it.
                if (rendering) {
                    pdfView.post(new Runnable() {
                        @Override
                        public void run() {
                            pdfView.onBitmapRendered(renderResult);
                        }
                    });
                } else {
                    renderResult.getBitmap().recycle();
                }
            }
        } catch (final ErrorCodeException ex) {
            // Errors reach the view on its thread. A null result is reported nowhere.
            pdfView.post(new Runnable() {
                @Override
                public void run() {
                    pdfView.onPageError(ex);
                }
            });
        }
    }

    /**
     * Marks that rendering has been started, so results are delivered to the view.
     */
    public void startRendering() {
        rendering = true;
    }

    /**
     * Marks that rendering has been stopped, so results are discarded.
     */
    public void stopRendering() {
        rendering = false;
    }

    /**
     * Render page fragment on a bitmap.
     *
     * @return null on fail or {@link Tile} holding bitmap with our fragment.
     */
    public final Tile renderPage(RenderRequest rend) throws ErrorCodeException {
        PdfFile pdfFile = pdfView.pdfFile;
        pdfFile.openPage(rend.page);

        int w = Math.round(rend.width);
        int h = Math.round(rend.height);

        // Returns null without allocating when a size rounds to 0, for example 0.4 px.
        if (w == 0 || h == 0 || pdfFile.pageHasError(rend.page)) {
            return null;
        }

        Bitmap bitmap;
        try {
            // ARGB_8888 keeps transparency, RGB_565 needs less memory
            bitmap = Bitmap.createBitmap(w, h, rend.useAlpha ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        } catch (IllegalArgumentException e) {
            // Sizes such as negative ones make createBitmap throw; that is treated as a failed
            // render.
            return null;
        }

        // Must run before drawing, which reads roundedRenderBounds.
        calculateRect(w, h, rend.bounds);
        pdfFile.renderPageBitmap(bitmap, rend.page, roundedRenderBounds, rend.annotationRendering);

        return new Tile(rend.page, bitmap, rend.bounds, rend.thumbnail, rend.cacheOrder);
    }

    /**
     * width and height are the stretched page size in pixels.
     */
    public class RenderRequest {

        public float width, height;
        public RectF bounds;
        public int page;
        public boolean thumbnail;
        public int cacheOrder;
        public boolean useAlpha;
        public boolean annotationRendering;

        public RenderRequest(float stretchedWidth, float stretchedHeight, RectF bounds, int page, boolean thumbnail, int cacheOrder, boolean useAlpha, boolean annotationRendering) {
            this.page = page;
            this.width = stretchedWidth;
            this.height = stretchedHeight;
            this.bounds = bounds;
            this.thumbnail = thumbnail;
            this.cacheOrder = cacheOrder;
            this.useAlpha = useAlpha;
            this.annotationRendering = annotationRendering;
        }

    }
}
