/*
 * A floating action button the user can drag around the screen. When let go after a drag, it
 * slides to the nearer side edge. Screen size, status bar and navigation bar heights are read once
 * at construction and used as bounds. DOWN records the start time and position and stops the
 * parent from taking the gesture. MOVE shifts the button by the raw finger delta within the
 * bounds. UP decides between a drag and a tap: drags are consumed and animated, while taps go to
 * the normal click handling.
 */
package file_manager.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.ScreenUtils;

/**
 * 拖动效果
 *
 */
public class DragFloatActionButton extends FloatingActionButton {

    /**
     * Bounds are filled once by initScreenMetrics; a later rotation or resize does not update
     * them.
     */
    public int screenHeight;
    public int screenWidth;
    public int screenWidthHalf;
    public int statusBarHeight;
    public int virtualHeight;

    public long downTime = 0;
    public long upTime = 0;
    /**
     * Set by MOVE and settled on UP; it keeps its value after UP until the next DOWN, so getIsDrag
     * can be read from a click listener.
     */
    public boolean isDragging;
    public int lastRawX;
    public int lastRawY;

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenMetrics();
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScreenMetrics();
    }

    public DragFloatActionButton(Context context) {
        super(context);
        initScreenMetrics();
    }

    public final void initScreenMetrics() {
        screenWidth = ScreenUtils.getScreenWidth(getContext());
        screenWidthHalf = screenWidth / 2;
        screenHeight = ScreenUtils.getScreenHeight(getContext());
        statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        virtualHeight = ScreenUtils.getNavigationBarHeight(getContext());
    }

    public boolean getIsDrag() {
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                isDragging = false;
                // Without this, a scrolling parent could take the MOVE events and stop the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                downTime = System.currentTimeMillis();
                lastRawX = rawX;
                lastRawY = rawY;
                StringBuilder msg1 = new StringBuilder();
                msg1.append("getX=");
                msg1.append(getX());
                msg1.append("；screenWidthHalf=");
                msg1.append(screenWidthHalf);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                boolean wasDragging = isDragging;
                isDragging = true;
                int dx = rawX - lastRawX;
                int dy = rawY - lastRawY;
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                StringBuilder msg = new StringBuilder();
                msg.append(distance);
                msg.append("");
                // A MOVE with no whole-pixel change restores the earlier flag, so it does not
                // start a drag by itself.
                if (distance == 0) {
                    isDragging = wasDragging;
                    break;
                }
                float x = getX() + dx;
                float y = getY() + dy;
                //检测是否到达边缘 左上右下
                x = x < 0 ? 0 : x > screenWidth - getWidth() ? screenWidth - getWidth() : x;

                y = y < 0 ? 0 : y;

                // The lower limit also subtracts the status bar. With a height of 1920, a status
                // bar of 60 and a button of 150, the largest y is 1710.
                y = (y > screenHeight - statusBarHeight - getHeight()) ? screenHeight - statusBarHeight - getHeight() : y;

                setX(x);
                setY(y);
                // Resetting the anchor each move keeps dx and dy relative to the last position,
                // not to the DOWN point.
                lastRawX = rawX;
                lastRawY = rawY;

                StringBuilder m = new StringBuilder();
                m.append("getX=");
                m.append(getX());
                m.append("；");
                m.append("screenWidthHalf=");
                m.append(screenWidthHalf);
                m.append(" ");
                m.append(isDragging);
                m.append("  statusHeight=");
                m.append(statusBarHeight);
                m.append(" virtualHeight");
                m.append(virtualHeight);
                m.append(" screenHeight");
                m.append(screenHeight);
                m.append("  getHeight=");
                m.append(getHeight());
                m.append(" y");
                m.append(y);

                break;
            }
            case MotionEvent.ACTION_UP: {
                upTime = System.currentTimeMillis();
                // On UP, a drag needs both a real move during the press and a press duration
                // over 100 ms.
                if (isDragging && upTime - downTime > 100) {
                    isDragging = true;
                } else {
                    isDragging = false;
                }
                if (isDragging) {
                    // Clears the pressed look so a drag does not leave the button shown as
                    // pressed.
                    setPressed(false);
                    StringBuilder msg1 = new StringBuilder();
                    msg1.append("getX=");
                    msg1.append(getX());
                    msg1.append("；screenWidthHalf=");
                    msg1.append(screenWidthHalf);

                    if (rawX >= screenWidthHalf) { //当手指释放的坐标X在一半屏的右边时，使用动画移动到右边，否则移动到左边
                        // Moves by the remaining distance to the right limit. From x 400 with a
                        // width of 150 on a 1080 screen, that is 530, ending at 930.
                        animate().setInterpolator(new DecelerateInterpolator()).setDuration(500).xBy(screenWidth - getWidth() - getX()).start();
                    } else {
                        // Animates x from its current value to 0 over 500 ms, with the same easing
                        // as the right-hand case.
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(500);
                        oa.start();
                    }
                }
                StringBuilder m = new StringBuilder();
                m.append(isDragging);
                m.append("");
                break;
            }
            default:
                break;
        }
        //如果是拖拽则消耗事件，否则正常传递即可。
        return isDragging || super.onTouchEvent(event);
    }
}
