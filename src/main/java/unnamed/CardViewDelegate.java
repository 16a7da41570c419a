package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Every method except clearCache takes, as its first argument, the holder it acts on.
 */
public interface CardViewDelegate {

    ColorStateList getBackground(of drawableHolder);

    float getElevation(of drawableHolder);

    float getMaxElevation(of drawableHolder);

    float getMinHeight(of drawableHolder);

    float getMinWidth(of drawableHolder);

    float getRadius(of drawableHolder);

    void clearCache();

    void initialize(of drawableHolder);

    void initializeBackground(of drawableHolder, Context context, ColorStateList colorStateList, float f, float f2, float f3);

    void recalculatePadding(of drawableHolder);

    void setBackground(of drawableHolder, ColorStateList colorStateList);

    void setElevation(of drawableHolder, float f);

    void setRadius(of drawableHolder, float f);

    void setShadowSize(of drawableHolder, float f);

    void updatePadding(of drawableHolder);
}
