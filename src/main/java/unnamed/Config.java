package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

/** The constant state of a Drawable2: its shape appearance. */
public class Config {
    public final ShapeAppearanceModel shapeAppearanceModel;

    public Config() {
        this(new ShapeAppearanceModel());
    }

    public Config(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
    }
}
