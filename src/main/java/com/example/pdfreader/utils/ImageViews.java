package com.example.pdfreader.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view dragged with one finger. It returns true for every event, so it keeps receiving the
 * moves of a gesture.
 */
public class ImageViews extends AppCompatImageView {
	public ImageViews(Context context) {
		super(context);
	}

	public ImageViews(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageViews(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public int downX;
	public int downY;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The coordinates are local to the view. Because the view follows the finger, each move
		// adds the distance moved since the last layout.
		int currentX = (int) event.getX();
		int currentY = (int) event.getY();

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Record the coordinates of the press, used to calculate the offset after moving
				downX = currentX;
				downY = currentY;
				break;
			case MotionEvent.ACTION_MOVE:
				// Move this view by the offset from the press position
				int offsetX = currentX - downX;
				int offsetY = currentY - downY;
				layout(getLeft() + offsetX, getTop() + offsetY, getRight() + offsetX, getBottom() + offsetY);
				break;

			case MotionEvent.ACTION_UP:
				break;

			default:
				break;
		}
		return true;
	}
}
