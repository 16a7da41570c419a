/*
 * Draws a ring of twelve capsule-shaped spokes, from faint to opaque, and turns the ring in
 * 30-degree jumps driven by a repeating animator. Calling start attaches this drawable as the
 * update listener, and calling stop detaches it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.view.animation.LinearInterpolator;

public class LoadingSpinnerDrawable extends PaintedDrawable implements Animatable,
        ValueAnimator.AnimatorUpdateListener {

    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path p = new Path();
    public ValueAnimator animator;
    public int currentAngle = 0;

    public LoadingSpinnerDrawable() {
        // Over ten seconds the value climbs linearly from 30 to 3600 and then restarts.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // The spoke radius is a twentieth of the width, at least 1. For a 200-pixel width it is
        // 10, and the capsule on the vertical center spans x=140 to x=200.
        int size = Math.max(1, width/20);
        // The path is rebuilt only when the size of the bounds changes.
        if (lastWidth != width || lastHeight != height) {
            p.reset();
            p.addCircle(width - size, height/2, size, Path.Direction.CW );
            p.addRect(width - size*5, height/2 - size, width - size, height/2 + size, Path.Direction.CW);
            p.addCircle(width - size*5, height/2, size, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        canvas.rotate(currentAngle, width/2, height/2);
        for (int i = 0; i < 12; i++) {
            // Alpha runs from 0x44 for the first spoke to 0xFF for the last.
            paint.setAlpha((i + 4) * 0x11);
            canvas.rotate(30, width/2, height/2);
            canvas.drawPath(p, paint);
        }
        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (int) animation.getAnimatedValue();
        // Integer division snaps the angle down to a multiple of 30, so a value of 75 becomes 60.
        currentAngle = animatedValue/30 * 30;
        invalidateSelf();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
