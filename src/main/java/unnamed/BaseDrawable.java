/*
 * Abstract Android Drawable base with no members of its own; concrete subclasses implement all
 * drawing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {
}
