package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * A mutable wrapper of tint modes and lists.
 */
public class TintInfo {
	public ColorStateList tintList;
	public PorterDuff.Mode tintMode;
	public boolean hasTintList; // Default is false
	public boolean hasTintMode; // Default is false

	/**
	 * Clears both values and both flags, so nothing counts as set until it is assigned again.
	 */
	public void reset() {
		tintList = null;
		hasTintMode = hasTintList = false;
		tintMode = null;
	}
}
