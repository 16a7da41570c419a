/*
 * Stand-in for the hedgehog RatingBar view (com.hedgehog.ratingbar): draws five star
 * shapes with android.graphics, fills the stars up to the one tapped and reports that rating to
 * its listener.
 */
package com.hedgehog.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RatingBar extends View {
    /**
     * The star count is fixed at five, and no XML attributes are read, so the star images and
     * sizes set in a layout have no effect. The hedgehog RatingBar takes its star count and star
     * images from attributes such as starCount.
     */
    private static final int STARS = 5;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private OnRatingChangeListener listener;
    private int rating;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fill.setColor(0xFFFFC107);
        outline.setColor(Color.GRAY);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int cell = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(cell * STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(cell + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STARS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellWidth();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(cell, height) * 0.45f;
        float cy = getPaddingTop() + height / 2;
        for (int i = 0; i < STARS; i++) {
            float cx = getPaddingLeft() + cell * (i + 0.5f);
            star.reset();
            // ten points, alternating the outer and the inner radius, starting at the top
            for (int p = 0; p < 10; p++) {
                double angle = Math.PI * p / 5 - Math.PI / 2;
                float r = p % 2 == 0 ? radius : radius * 0.4f;
                float x = cx + (float) (r * Math.cos(angle));
                float y = cy + (float) (r * Math.sin(angle));
                if (p == 0) star.moveTo(x, y);
                else star.lineTo(x, y);
            }
            star.close();
            if (i < rating) canvas.drawPath(star, fill);
            canvas.drawPath(star, outline);
        }
    }

    /** A tap on the n-th star (counted from 1) sets the rating to n. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int chosen = (int) ((event.getX() - getPaddingLeft()) / cellWidth()) + 1;
            // Only whole stars can be chosen. The hedgehog RatingBar can also give half-star
            // ratings when its halfstart attribute is set.
            rating = Math.max(1, Math.min(STARS, chosen));
            invalidate();
            performClick();
            if (listener != null) {
                listener.onRatingChange(rating);
            }
        }
        return true;
    }
}
