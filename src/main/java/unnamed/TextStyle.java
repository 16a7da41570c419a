package unnamed;

import android.content.Context;

import com.google.android.material.resources.TextAppearance;

/** A text appearance style resource, Material's TextAppearance. */
public class TextStyle extends TextAppearance {
    public TextStyle(Context context, int id) {
        super(context, id);
    }
}
