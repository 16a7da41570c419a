package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

/** A shape drawable built from a Config, drawn by Material's MaterialShapeDrawable. */
public class Drawable2 extends MaterialShapeDrawable {
    public Drawable2(Config config) {
        super(config.shapeAppearanceModel);
    }
}
