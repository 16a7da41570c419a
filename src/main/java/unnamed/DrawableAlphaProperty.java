/*
 * Lets property animators read and write a Drawable's alpha through getAlpha and setAlpha; ALPHA
 * is a shared instance to pass to animations.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

/**
 * Property for animating the alpha property of a drawable.
 */
public class DrawableAlphaProperty extends Property<Drawable, Integer> {

  public final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();

  public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();

  public DrawableAlphaProperty() {
    super(Integer.class, "drawableAlphaCompat");
  }

  @Override
  public Integer get(Drawable d) {
    return d.getAlpha();
  }

  @Override
  public void set(Drawable d, Integer alpha) {
    // The Integer is unboxed here, so a null alpha throws NullPointerException.
    d.setAlpha(alpha);
  }
}
