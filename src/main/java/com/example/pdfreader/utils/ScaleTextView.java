/*
 * An image view that works as a drag handle for a LinearLayout set through setV. onTouch keeps the
 * last horizontal touch position in startX. On each move it changes that layout's width by the
 * horizontal distance from the previous event. A second finger going down only records the
 * distance between the two pointers. setScale scales this view itself equally in both axes.
 */
package com.example.pdfreader.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

public class ScaleTextView extends AppCompatImageView implements View.OnTouchListener {
    public boolean canTouch = false;
    public double pinchDistance = 0.0;
    public double scaleRatio = 0.0, startX = 0.0, startY = 0.0;
    public LinearLayout view;

    /**
     * Gives the straight-line distance between pointers 0 and 1, or 0.0 unless exactly two
     * pointers are down; pointers at (0,0) and (30,40) give 50.
     */
    public final double spanDistance(MotionEvent motionEvent) {
        if (motionEvent.getPointerCount() != 2) {
            return 0.0;
        }
        float x = motionEvent.getX(0) - motionEvent.getX(1);
        float y = motionEvent.getY(0) - motionEvent.getY(1);
        return Math.sqrt((x * x) + (y * y));
    }

    public ScaleTextView(Context context) {
        this(context, null);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Registering itself as its own listener sends every touch to onTouch, which consumes each
        // one by returning true.
        setOnTouchListener(this);
    }

    public View getV() {
        return view;
    }

    public void setV(LinearLayout v) {
        this.view = v;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Masking strips the pointer-index bits, so ACTION_POINTER_DOWN matches whichever extra
        // pointer goes down.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // startX holds the position from the previous event, so dx is the distance
                // moved left since then. Moving right makes it negative.
                float dx = (float) (startX - event.getX());
                startX = event.getX();
                float dy = event.getY(); // Không sử dụng giá trị này nên có thể loại bỏ nếu không cần

                // If the layout is 200 px wide and the finger moves from x 100 to x 90, dx is 10
                // and the width becomes 210. The layout from setV must be set before the first
                // move event.
                float width = view.getWidth() + dx;

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = (int) width;
                view.setLayoutParams(layoutParams);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Stores the two-finger span at the moment the second pointer lands.
                pinchDistance = spanDistance(event);
                break;
            case MotionEvent.ACTION_UP:
                // Clearing on lift means the next gesture starts only from its own ACTION_DOWN
                // position.
                startX = 0.0;
                startY = 0.0;
                break;
        }
        return true;
    }


    public void setIsCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }
}
