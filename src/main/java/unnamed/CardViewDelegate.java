/*
 * Defines the operations a card implementation performs on a DrawableHolder: reading and setting
 * its background color list, elevation, radius and shadow size, reporting minimum width and
 * height, and setting up or recalculating padding. Every method except clearCache receives the
 * holder it acts on, so per-card values travel with that argument.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

public interface CardViewDelegate {

    ColorStateList getBackground(DrawableHolder drawableHolder);

    float getElevation(DrawableHolder drawableHolder);

    float getMaxElevation(DrawableHolder drawableHolder);

    float getMinHeight(DrawableHolder drawableHolder);

    float getMinWidth(DrawableHolder drawableHolder);

    float getRadius(DrawableHolder drawableHolder);

    void clearCache();

    void initialize(DrawableHolder drawableHolder);

    void initializeBackground(DrawableHolder drawableHolder, Context context, ColorStateList colorStateList, float f, float f2, float f3);

    void recalculatePadding(DrawableHolder drawableHolder);

    void setBackground(DrawableHolder drawableHolder, ColorStateList colorStateList);

    void setElevation(DrawableHolder drawableHolder, float f);

    void setRadius(DrawableHolder drawableHolder, float f);

    void setShadowSize(DrawableHolder drawableHolder, float f);

    void updatePadding(DrawableHolder drawableHolder);
}
