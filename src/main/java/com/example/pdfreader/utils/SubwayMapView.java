package com.example.pdfreader.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class SubwayMapView extends View implements View.OnTouchListener, GestureDetector.OnGestureListener {
    // Trạng thái khi có 1 ngón tay hay nhiều hơn tiếp xúc vào màn hình
    public int prevPointerCount;
    // Khoảng di chuyển
    public float offsetX = 0.0F, offsetY = 0.0F;
    // Khoảng di chuyển của điểm chạm thứ 2
    public float pointer2X, pointer2Y;
    // Tỉ lệ phóng to, thu nhỏ
    public float scale = 1.0F;
    public float lastX;
    public float lastY;
    // Các lớp để bắt sự kiện GestureDetector
    public GestureDetector gestureDetector = new GestureDetector(this);
    public Paint paint = new Paint();

    public SubwayMapView(Context context) {
        super(context);
    }

    public SubwayMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // Scaling before translating puts the offsets in unscaled units, so at scale 2 an offsetX
        // of 10 shifts the drawing 20 pixels.
        canvas.scale(scale, scale);
        canvas.translate(offsetX, offsetY);

        // Thực hiện canvas
        paint.setColor(Color.BLUE);
        canvas.drawCircle(200, 200, 100, paint);
        canvas.restore();
    }



    // Tính khoảng cách giữa 2 điểm trên màn hình
    public final double distance(float x1, float y1, float x2, float y2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    /**
     * Tracks pinch zoom here and passes every event on to the gesture detector for scrolling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x,y;
        // The action is not masked. A second finger's POINTER_DOWN matches no case, but MOVE
        // matches for any pointer count.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                prevPointerCount = 1;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                x = event.getX();
                y = event.getY();
                int i = event.getPointerCount();
                if (1 == i) {
                    prevPointerCount = 1;
                } else {
                    // The first multi-finger move only records the second pointer as a baseline.
                    // Scaling starts on the next move.
                    if (1 == prevPointerCount) {
                        prevPointerCount = i;
                        pointer2X = event.getX(i - 1);
                        pointer2Y = event.getY(i - 1);
                    } else {
                        float x2 = event.getX(i - 1);
                        float y2 = event.getY(i - 1);
                        double distance_old = distance(lastX, lastY, pointer2X, pointer2Y);
                        double distance_tiso = distance(x, y, x2, y2);
                        // The change in finger span is divided by the view width, e.g. a span
                        // going from 300 to 400 on a 1000-wide view adds 0.1 to the scale.
                        float tiso = (float) ((distance_tiso - distance_old) / v.getWidth());

                        // Gioi hạn độ thu phóng
                        scale += tiso;
                        // Keeps scale within 0.5 to 3.
                        if (scale > 3f) {
                            scale = 3f;
                        }

                        if (scale < 0.5) {
                            scale = 0.5f;
                        }

                        pointer2X = x2;
                        pointer2Y = y2;
                    }
                }

                // Cập nhật lại vị trí để tính khi chuyển động từ pointer 1 sang pointer 2
                lastX = x;
                lastY = y;
                break;
        }

        // The detector's result is returned. Since onDown returns true, DOWN is claimed and the
        // later scroll events arrive.
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // distanceX and distanceY are the movement since the last callback. They are divided by
        // scale because the offsets are in unscaled units, so the drawing follows the finger.
        offsetX -= distanceX / scale;
        offsetY -= distanceY / scale;
        invalidate();;
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return true;
    }
}
