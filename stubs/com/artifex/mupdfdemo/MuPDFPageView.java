/*
 * Stand-in for MuPDF demo's page view (com.artifex.mupdfdemo.MuPDFPageView; native MuPDF can't
 * run here): one page, as wide as its parent, drawn by the core; text selection between two
 * points, markup of the selection, copy to the clipboard, freehand ink, and tap-to-select /
 * delete of an annotation. getmSize() is the page's size on screen in pixels.
 */
package com.artifex.mupdfdemo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MuPDFPageView extends View implements MuPDFView {
    private final MuPDFCore core;
    private int page;
    private PointF pageSize;
    private final Point mSize = new Point();
    private Bitmap bitmap;
    private Annotation[] annotations = new Annotation[0];
    private int selectedAnnotation = -1;
    /** Selected characters, line by line (page coordinates). */
    private final List<List<MuPDFCore.TextChar>> selection = new ArrayList<>();
    private final List<List<PointF>> arcs = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Takes only a context and the core, unlike MuPDF's demo, whose constructor also takes
     * file-picker support, the parent's size and a shared bitmap, so this stub keeps no size until
     * it is measured.
     */
    public MuPDFPageView(Context context, MuPDFCore core) {
        super(context);
        this.core = core;
    }

    public void setPage(int page, PointF size) {
        this.page = page;
        this.pageSize = size;
        annotations = core.getAnnotations(page);
        requestLayout();
    }

    public PointF getmSize() {
        return new PointF(mSize.x, mSize.y);
    }

    private float scale() {
        return mSize.x / pageSize.x;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) pageSize.x : MeasureSpec.getSize(widthMeasureSpec);
        mSize.set(width, (int) (pageSize.y * width / pageSize.x));
        setMeasuredDimension(mSize.x, mSize.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSize.x == 0 || mSize.y == 0) {
            return;
        }
        if (bitmap == null || bitmap.getWidth() != mSize.x || bitmap.getHeight() != mSize.y) {
            // The page is rendered synchronously on the UI thread whenever the size changes or the
            // bitmap was dropped, unlike MuPDF's demo, which renders pages in a background task.
            bitmap = core.drawPage(page, mSize.x, mSize.y);
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.save();
        canvas.scale(scale(), scale());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x402070FF);
        for (RectF line : lineBoxes()) {
            canvas.drawRect(line, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(Color.RED);
        for (List<PointF> arc : arcs) {
            for (int i = 1; i < arc.size(); i++) {
                canvas.drawLine(arc.get(i - 1).x, arc.get(i - 1).y, arc.get(i).x, arc.get(i).y, paint);
            }
        }
        if (selectedAnnotation >= 0) {
            paint.setColor(0xFF2070FF);
            canvas.drawRect(annotations[selectedAnnotation], paint);
        }
        canvas.restore();
    }

    /**
     * Selects the text from (x0, y0) to (x1, y1), view pixels: the first line from the upper point
     * on, the last line up to the lower point, whole lines between.
     */
    public void selectText(float x0, float y0, float x1, float y1) {
        float s = scale();
        boolean down = y0 <= y1;
        float topX = (down ? x0 : x1) / s, top = (down ? y0 : y1) / s;
        float bottomX = (down ? x1 : x0) / s, bottom = (down ? y1 : y0) / s;
        selection.clear();
        for (List<MuPDFCore.TextChar> line : core.textLines(page)) {
            RectF box = new RectF(line.get(0));
            for (RectF c : line) {
                box.union(c);
            }
            if (box.bottom < top || box.top > bottom) {
                continue;
            }
            boolean first = box.top <= top, last = box.bottom >= bottom;
            float start = first ? (last ? Math.min(topX, bottomX) : topX) : Float.NEGATIVE_INFINITY;
            float end = last ? (first ? Math.max(topX, bottomX) : bottomX) : Float.POSITIVE_INFINITY;
            List<MuPDFCore.TextChar> chosen = new ArrayList<>();
            for (MuPDFCore.TextChar c : line) {
                if (c.right > start && c.left < end) {
                    chosen.add(c);
                }
            }
            if (!chosen.isEmpty()) {
                selection.add(chosen);
            }
        }
        invalidate();
    }

    private List<RectF> lineBoxes() {
        List<RectF> boxes = new ArrayList<>();
        for (List<MuPDFCore.TextChar> line : selection) {
            RectF box = new RectF(line.get(0));
            for (RectF c : line) {
                box.union(c);
            }
            boxes.add(box);
        }
        return boxes;
    }

    @Override
    public boolean markupSelection(Annotation.Type type) {
        if (selection.isEmpty()) {
            return false;
        }
        core.addMarkupAnnotation(page, lineBoxes(), type);
        deselectText();
        refresh();
        return true;
    }

    @Override
    public boolean copySelection() {
        if (selection.isEmpty()) {
            return false;
        }
        StringBuilder text = new StringBuilder();
        for (List<MuPDFCore.TextChar> line : selection) {
            if (text.length() > 0) {
                text.append('\n');
            }
            for (MuPDFCore.TextChar c : line) {
                text.append(c.c);
            }
        }
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("MuPDF", text.toString()));
        deselectText();
        return true;
    }

    @Override
    public void deselectText() {
        selection.clear();
        invalidate();
    }

    /** A new ink line from (x, y), view pixels. */
    public void startDraw(float x, float y) {
        arcs.add(new ArrayList<>());
        continueDraw(x, y);
    }

    public void continueDraw(float x, float y) {
        if (!arcs.isEmpty()) {
            arcs.get(arcs.size() - 1).add(new PointF(x / scale(), y / scale()));
            invalidate();
        }
    }

    @Override
    public boolean saveDraw() {
        if (arcs.isEmpty()) {
            return false;
        }
        core.addInkAnnotation(page, new ArrayList<>(arcs));
        arcs.clear();
        refresh();
        return true;
    }

    @Override
    public void cancelDraw() {
        arcs.clear();
        invalidate();
    }

    /** A tap at (x, y), view pixels: selects the annotation there, if any. */
    public Hit passClickEvent(float x, float y) {
        selectedAnnotation = -1;
        for (int i = annotations.length - 1; i >= 0; i--) {
            // Only annotations are hit-tested here, unlike MuPDF's demo, whose tap handling also
            // checks form fields on the page.
            if (annotations[i].type != Annotation.Type.UNKNOWN && annotations[i].contains(x / scale(), y / scale())) {
                selectedAnnotation = i;
                break;
            }
        }
        invalidate();
        return selectedAnnotation >= 0 ? Hit.Annotation : Hit.Nothing;
    }

    @Override
    public void deleteSelectedAnnotation() {
        if (selectedAnnotation >= 0) {
            core.deleteAnnotation(page, selectedAnnotation);
            selectedAnnotation = -1;
            refresh();
        }
    }

    @Override
    public void deselectAnnotation() {
        selectedAnnotation = -1;
        invalidate();
    }

    @Override
    public void releaseBitmaps() {
        bitmap = null;
    }

    private void refresh() {
        annotations = core.getAnnotations(page);
        bitmap = null;
        invalidate();
    }
}
