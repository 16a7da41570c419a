package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.internal.TextDrawableHelper;

/**
 * Measures and paints a drawable's text, Material's TextDrawableHelper; the listener hears when
 * the text changes size (a font arrived).
 */
public class TextHelper extends TextDrawableHelper {
    public interface Listener {
        void onTextHelperChanged();
    }

    public TextHelper(final Listener listener) {
        super(new TextDrawableDelegate() {
            @Override
            public int[] getState() {
                return listener instanceof Drawable ? ((Drawable) listener).getState() : new int[0];
            }

            @Override
            public void onTextSizeChange() {
                listener.onTextHelperChanged();
            }

            @Override
            public boolean onStateChange(int[] state) {
                return false;
            }
        });
    }
}
