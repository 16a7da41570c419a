/*
 * Receives the outcome of a typeface load: the loaded Typeface with its framework-download flag,
 * or an int on failure.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceLoadCallback {
    public abstract void onFailed(int i);

    public abstract void onFontLoaded(Typeface typeface, boolean isDownloadedFromFramework);
}
