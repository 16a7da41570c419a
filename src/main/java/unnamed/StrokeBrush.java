package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.MotionEvent;

/**
 * A smooth pen: each move adds a quadratic Bezier segment (KinematicState) between the midpoints
 * of the touch points; lifting the finger puts the stroke on the layer's canvas.
 */
public class StrokeBrush extends StrokePath {
    public final KinematicState curve = new KinematicState();
    public final Path live = new Path();
    public boolean down;

    @Override
    public void onTouch(MotionEvent event, Canvas canvas) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                live.reset();
                live.moveTo(x, y);
                curve.resetValues(x, y, 0, x, y, 0);
                include(x, y);
                down = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (down) {
                    curve.update(x, y, 0);
                    live.quadTo(curve.position.x, curve.position.y, curve.velocity.x, curve.velocity.y);
                    include(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The pad hands UP over twice; the second finds the stroke already put down.
                if (down) {
                    live.lineTo(x, y);
                    include(x, y);
                    canvas.drawPath(live, paint);
                    live.reset();
                    down = false;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (down) {
            canvas.drawPath(live, paint);
        }
    }

    @Override
    public void reset() {
        super.reset();
        live.reset();
        down = false;
    }
}
