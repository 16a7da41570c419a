package com.example.pdfreader.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.xmzss.pdfreader.R;

/**
 * Draggable, resizable view with a border.
 * Touches are sorted into corner, edge and center zones.
 */
public class DragScaleView extends View implements View.OnTouchListener {
    public Paint mPaint;

    /**
     * Current width and height of the border
     **/
    public int mWidth;
    /**
     * Border size in pixels. It is set to 200 by 200 after the first layout and never drops below
     * 100 while dragging.
     */
    public int mHeight;

    /**
     * Modify layout when border width or height changes during drawing
     */
    public RelativeLayout.LayoutParams mLayoutParams;


    /**
     * Touch zones
     **/
    private static final int TL = 23;//top left corner
    private static final int TR = 24;//top right corner
    private static final int BL = 25;//bottom left corner
    private static final int BR = 32;//bottom right corner
    private static final int TT = 33;//top edge
    private static final int LR = 34;//left edge
    private static final int BB = 35;//bottom edge
    private static final int RR = 36;//right edge
    private static final int CC = 37;//center

    /**
     * Size of the corner and edge touch areas
     **/
    public static final int THRESHOLD = 40;//Corner reach
    public static final int STROKEWIDTH = 3;//Border width

    /**
     * Only RR, BB and CC are handled in handleDrag; corners, left and top are recognised but do
     * nothing. 0 matches no zone and marks the gesture as finished.
     */
    public int mTouchZone;//Record the region where the finger touched
    /**
     * Side of the square each scale dot is drawn in. Half of it, 25, pads the size applied on
     * touch up.
     */
    public int touchSize = 50;//Touch size


    /**
     * Temporary storage of size and state data
     **/
    public int mRoot_width;
    public int mRoot_height;
    public int mTempWidth;
    public int mTempHeight;

    /**
     * Rectangle object
     **/
    public Rect mRect;
    public Rect rightRect;
    public Rect bottomRect;

    /**
     * Border paint style
     **/
    public Paint.Style mFillStyle;

    /**
     * Resource handles for scale dots
     **/
    public Bitmap mRight_bitmap;
    public Bitmap mBottom_bitmap;

    /**
     * Left, right, top, bottom coordinates recorded on touch down
     **/
    public int mLeft = 0;
    public int mRight = 0;
    public int mTop = 0;
    public int mBottom = 0;

    /**
     * Motion event coordinates, temporary values during dynamic adjustment
     **/
    public int mMoveX;
    public int mMoveY;

    /**
     * Down event coordinates, unchanged during one touch event (down → up)
     **/
    public int mDownX;
    public int mDownY;

    public DragScaleView(Context context) {
        this(context, null);
    }

    public DragScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragScaleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initDragScaleView();
    }

    /**
     * Initialize border style and scale resources
     **/
    public final void initDragScaleView() {
        setBackground(getResources().getDrawable(R.drawable.bg_dashgap));
        setOnTouchListener(this);
        mPaint = new Paint();
        mFillStyle = Paint.Style.STROKE;
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
        // Size and layout params are set once, after the first layout, because onDraw needs
        // mLayoutParams. The listener removes itself so later layouts do not reset the size to
        // 200.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mWidth = 200;
                mHeight = 200;
                mLayoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
                invalidate();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mRight_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_dashgap);//Right
        mBottom_bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg_dashgap);//Bottom
        rightRect = new Rect();
        bottomRect = new Rect();
        mRect = new Rect();
    }

    public void setHeights(float heights) {
        // Rounds to the nearest pixel for non-negative input, so 149.5 becomes 150.
        mHeight = (int) (heights + 0.5f);
    }

    public void setWidths(float widths) {
        mWidth = (int) (widths + 0.5f);
    }

    public void setMyTouchListener(TouchListener l) {
    }

    public interface TouchListener {
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        mPaint.setStyle(mFillStyle);
        mPaint.setStrokeWidth(STROKEWIDTH);
        // The border starts 15 px in, so the drawn rectangle is 15 px smaller than the stored size
        // on each axis.
        mRect.set(15, 15, mWidth, mHeight);
        canvas.drawRect(mRect, mPaint);
        // The layout follows the stored size plus 20 px, so a 200 by 200 border gives a 220 by 220
        // view.
        mLayoutParams.width = (int) (mWidth + THRESHOLD / 2.0f);
        mLayoutParams.height = (int) (mHeight + THRESHOLD / 2.0f);
        setLayoutParams(mLayoutParams);
        canvas.restore();

        // Scale dots appear only while the view is selected, centred on the right and bottom
        // edges.
        if (isSelected()) {
            rightRect.set(getWidth() - touchSize,
                    getHeight() / 2 - touchSize / 2,
                    getWidth(),
                    getHeight() / 2 + touchSize / 2);
            canvas.drawBitmap(mRight_bitmap, null, rightRect, mPaint);

            bottomRect.set(getWidth() / 2 - touchSize / 2,
                    getHeight() - touchSize,
                    getWidth() / 2 + touchSize / 2,
                    getHeight());
            canvas.drawBitmap(mBottom_bitmap, null, bottomRect, mPaint);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Keeps the parent from taking over the gesture, so move events keep reaching this view.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            //Store initial position and size during single movement scaling
            mLeft = v.getLeft();
            mRight = v.getRight();
            mTop = v.getTop();
            mBottom = v.getBottom();
            mDownX = (int) event.getRawX();//Use getRawX() because the parent's touch event is passed into the child view, and getX() only includes the child view's offset
            mDownY = (int) event.getRawY();
            mMoveX = (int) event.getRawX();
            mMoveY = (int) event.getRawY();
            mTempWidth = mWidth;
            mTempHeight = mHeight;
            // The zone is fixed once per gesture from the down point in local coordinates.
            mTouchZone = getTouchZone(v, (int) event.getX(), (int) event.getY());//Need current coordinates, so use event.getX()
        }
        handleDrag(v, event, action);
        invalidate();
        return true;
    }

    /**
     * Resize or move the view for move and up events
     */
    public final void handleDrag(View v, MotionEvent event, int action) {
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Offsets run from the previous move, not from the down point, so each move
                // applies only the latest step.
                int offsetX = (int) event.getRawX() - mMoveX;
                int offsetY = (int) event.getRawY() - mMoveY;
                switch (mTouchZone) {
                    case BB:
                        adjustBottom(v, offsetY);
                        break;
                    case RR:
                        adjustRight(v, offsetX);
                        break;
                    case CC:
                        moveView(v, offsetX, offsetY);
                        break;
                }
                //Update temporary storage variables
                mMoveX = (int) event.getRawX();
                mMoveY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP://mTempWidth is the width recorded on touch down
                mRoot_width = mWidth;//mRoot_width is the width after drag scaling completes and is recorded
                mRoot_height = mHeight;
                if (mTouchZone == CC) {
                    // A centre drag is committed only after more than 10 px of travel on either
                    // axis, so a tap leaves the alignment rules in place.
                    if (Math.abs(mMoveX - mDownX) > 10 || Math.abs(mMoveY - mDownY) > 10) {
                        applyPositionMargins(v);
                    }
                } else {
                    // A resize is committed only when width or height changed by more than 5 px
                    // since touch down.
                    if (Math.abs(mRoot_width - mTempWidth) > 5 || Math.abs(mRoot_height - mTempHeight) > 5) {
                        applySizeToView(v);
                    }
                }
                mTouchZone = 0;
        }
    }

    /**
     * Adjust the width when the right edge is dragged
     */
    public final void adjustRight(View v, int offsetX) {
        mWidth += offsetX;//New scaling position

        // The width never drops below 100 px, so the dot stays reachable.
        if (mWidth < 100.0f) {// Minimum should be able to touch a dot
            mWidth = 100;
        }
    }

    /**
     * Adjust the height when the bottom edge is dragged
     */
    public final void adjustBottom(View v, int offsetY) {
        mHeight += offsetY;//New scaling position
        if (mHeight < 100.0f) {// Minimum should be able to touch a dot
            mHeight = 100;
        }
    }

    /**
     * Determine the region of the view that was touched
     * @return one of the four corners, the four edges or the center
     */
    public final int getTouchZone(View v, int touchX, int touchY) {
        // Only the differences are used, as view width and height; the touch point is local.
        // Corners are tested before edges, so in a 220 px wide view x=190, y=10 gives TR.
        int left = v.getLeft();
        int right = v.getRight();
        int bottom = v.getBottom();
        int top = v.getTop();
        if (touchX < THRESHOLD && touchY < THRESHOLD) {
            return TL;
        }
        if (touchY < THRESHOLD && (right - left - touchX) < THRESHOLD) {
            return TR;
        }
        if (touchX < THRESHOLD && (bottom - top - touchY) < THRESHOLD) {
            return BL;
        }
        if ((right - left - touchX) < THRESHOLD && (bottom - top - touchY) < THRESHOLD) {
            return BR;
        }
        if (touchX < THRESHOLD) {
            return LR;
        }
        if (touchY < THRESHOLD) {
            return TT;
        }
        if ((right - left - touchX) < THRESHOLD) {
            return RR;
        }
        if ((bottom - top - touchY) < THRESHOLD) {
            return BB;
        }
        return CC;//Return value used in subsequent functions for adjustment
    }

    /***
     * Apply margin to layoutparams, calculate margins based on change in view's position relative to parent
     */
    public final void applyPositionMargins(View v) {
        mLayoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
        clearRules(mLayoutParams);
        // The rules are cleared first, so the left and top margins alone place the view where it
        // sits now.
        mLayoutParams.setMargins(v.getLeft(), v.getTop(), -1000, -1000);
        setLayoutParams(mLayoutParams);
    }

    /***
     * Apply the recorded width and height to layoutparams
     */
    public final void applySizeToView(View v) {
        mLayoutParams = (RelativeLayout.LayoutParams) v.getLayoutParams();

        // The stored size plus 25 px of padding.
        mLayoutParams.width = mRoot_width + touchSize / 2;
        mLayoutParams.height = touchSize / 2 + mRoot_height;
        setHeights(mRoot_height);
        setWidths(mRoot_width);
        v.setLayoutParams(mLayoutParams);
    }

    /***
     * Clear the alignment rules relative to the parent layout
     */
    public void clearRules(RelativeLayout.LayoutParams mLayoutParams) {
        // An anchor of 0 turns each rule off, so the parent no longer centres or aligns the view.
        mLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, 0);
        mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
        mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
        mLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);

        mLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
        mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, 0);
    }

    /***
     * Control drag movement based on event
     */
    public final void moveView(View v, int offsetX, int offsetY) {
        // The new position is the current one plus this step's offset, applied through the margins
        // once the rules are cleared.
        int left = v.getLeft() + offsetX;
        int top = v.getTop() + offsetY;
        int right = v.getRight();
        int bottom = v.getBottom();

        clearRules(mLayoutParams);

        mLayoutParams.setMargins(left, top, -1000, -1000);

        setLayoutParams(mLayoutParams);
    }
}
