/*
 * Static helpers that pass each call straight to the CompoundButton's own tint and button-drawable
 * methods, with no version checks and no extra behaviour.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonCompat {
	public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
		button.setButtonTintList(tint);
	}
	
	public static void setButtonTintMode(CompoundButton button, PorterDuff.Mode tintMode) {
		button.setButtonTintMode(tintMode);
	}
	
	public static Drawable getButtonDrawable(CompoundButton button) {
		return button.getButtonDrawable();
	}
	
	public static ColorStateList getButtonTintList(CompoundButton button) {
		return button.getButtonTintList();
	}
}
