/*
 * Turns one Bitmap into another and reports a name.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ImageTransform
{
Bitmap transform(Bitmap source);
String getName();
}
