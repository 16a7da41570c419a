/*
 * Default values for dialogs, toasts, guides, notifications and floating layers, kept as public
 * mutable fields on the shared INSTANCE that get() returns. A change to a field is seen by every
 * later reader of that instance. DialogLayer, for one, reads guideBackgroundInt from it when it
 * builds a dimmed background.
 */
package per.goweii.anylayer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;

import unnamed.ColorUtil;

/**
 * Nothing stops code from building a separate GlobalConfig, but get() hands out only INSTANCE, so
 * values set on another object are not seen by code that calls get().
 */
public class GlobalConfig {

    /**
     * 共享的默认实例
     */
    public static final GlobalConfig INSTANCE = new GlobalConfig();

    public long dialogAnimDuration = 220;

    public float dialogDimAmount = 0.6f;

    public long toastAnimDuration = 220;

    public long toastDuration = 3000;

    /**
     * Starts at -1, the value of MATCH_PARENT, as does toastTextColorRes below.
     */
    public int toastBackgroundRes = ViewGroup.LayoutParams.MATCH_PARENT;
    /**
     * Color.TRANSPARENT is 0.
     */
    public int toastTextColorInt = Color.TRANSPARENT;

    public int toastTextColorRes = ViewGroup.LayoutParams.MATCH_PARENT;

    public float toastAlpha = 1f;

    /**
     * Bottom edge, centered horizontally.
     */
    public int toastGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

    /**
     * These fields start at Integer.MIN_VALUE, which differs from the 0 and -1 defaults used for
     * other fields.
     */
    public int toastMarginLeft = Integer.MIN_VALUE;
    public int toastMarginTop = Integer.MIN_VALUE;
    public int toastMarginRight = Integer.MIN_VALUE;
    public int toastMarginBottom = Integer.MIN_VALUE;

    /**
     * 半透明黑色
     */
    public int guideBackgroundInt = ColorUtil.withAlpha(Color.BLACK, 127);

    public long notificationDuration = 5000;

    public int notificationMaxWidth = -1;
    public int notificationMaxHeight = -1;

    public CharSequence notificationLabel = null;

    public Drawable notificationIcon = null;

    public String notificationTimePattern = null;

    public boolean floatOutside = true;

    public int floatSnapEdge = 5;

    public float floatDefPercentX = 2;

    public float floatDefPercentY = 0.236f;

    public float floatDefAlpha = 1f;
    public float floatDefScale = 1f;
    public float floatPivotX = 0.5f;
    public float floatPivotY = 0.5f;
    public float floatNormalAlpha = 1f;
    public float floatNormalScale = 1f;

    public long floatLowProfileDelay = 3000;

    public float floatLowProfileAlpha = 0.8f;
    public float floatLowProfileScale = 1f;
    public float floatLowProfileIndent = 0f;

    public int floatMarginLeft = Integer.MIN_VALUE;

    public int floatMarginTop = Integer.MIN_VALUE;
    public int floatMarginRight = Integer.MIN_VALUE;
    public int floatMarginBottom = Integer.MIN_VALUE;

    public int floatPaddingLeft = 0;
    public int floatPaddingTop = 0;
    public int floatPaddingRight = 0;
    public int floatPaddingBottom = 0;

    /**
     * Returns the same instance on every call, never a copy.
     */
    public static GlobalConfig get() {
        return INSTANCE;
    }
}
