package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;

/** A shape drawable built from a Config, drawn by Material's MaterialShapeDrawable. */
public class Drawable2 extends MaterialShapeDrawable {
    public Drawable2(Config config) {
        super(config.shapeAppearanceModel);
    }

    public Drawable2(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
