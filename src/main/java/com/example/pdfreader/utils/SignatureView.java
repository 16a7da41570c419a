/*
 * A freehand drawing surface that turns finger movement into one stroked Path. Touch-down starts a
 * new subpath at the finger, and each move appends a quadratic curve. onDraw strokes the whole
 * path in a black, 8-pixel, anti-aliased line. Strokes from successive touches build up in the
 * same Path until initDrawing replaces it.
 */
package com.example.pdfreader.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SignatureView extends View {
    public Paint paint;
    public Path path;
    public float lastX = 0;
    public float lastY = 0;
    public float currentX = 0;
    public float currentY = 0;

    public SignatureView(Context context) {
        super(context);
        initDrawing();
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Khởi tạo ở đây nếu cần thiết khi View được khởi tạo từ XML
        initDrawing();
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Khởi tạo ở đây nếu cần thiết khi View được khởi tạo từ XML với defStyleAttr
        initDrawing();
    }
    // Phương thức khởi tạo chung cho View
    public void initDrawing() {
        // Every constructor calls this, so path and paint exist before the first draw or touch.
        // Calling it again starts a blank Path, which drops earlier strokes.
        path = new Path();
        paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        currentX = event.getX();
        currentY = event.getY();
        // The action is not masked, so second-pointer events reach the default branch and go to
        // View's handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(currentX, currentY);
                lastX = currentX;
                lastY = currentY;
                // invalidate schedules onDraw so the new point shows at once.
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the midpoint to the new point is the
                // end, so segments join smoothly; from last (10,10) to current (20,30) the curve
                // ends at (15,20).
                path.quadTo(lastX, lastY, (currentX + lastX) / 2, (currentY + lastY) / 2);
                lastX = currentX;
                lastY = currentY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
