package unnamed;

import android.graphics.Paint;

/**
 * How lines are stroked: set onto the paint that draws them.
 */
public interface LineStroke {
    void applyTo(Paint paint);
}
