/*
 * Single-method callback that draws onto an Android Canvas using a density and two position
 * values.
 */
package unnamed;

import android.graphics.Canvas;

public interface CanvasDrawer {
    void draw(Canvas canvas, float density, float topBottom, int top);
}
