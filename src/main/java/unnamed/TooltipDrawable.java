/*
 * Draws a tooltip: the inherited shape with an arrow on its bottom edge, plus one line of centred
 * text. create builds the drawable and then reads style attributes, which set the text, colours,
 * padding, minimum sizes, margin and arrow size. attachToView records the anchor's screen x and
 * visible display frame, and records them again on every layout change. draw and the edge
 * treatment use these values to shift the body inside the frame while the arrow is offset the
 * opposite way. setEnterProgress drives the show animation through scale, pivot and text alpha.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.R;

public class TooltipDrawable extends Drawable2 implements TextHelper.Listener {
    
    public static final int DEFAULT_STYLE_RES = R.style.Widget_MaterialComponents_Tooltip;
    public static final int DEFAULT_STYLE_ATTR = R.attr.tooltipStyle;

    public final Context context;
    public final Paint.FontMetrics fontMetrics;
    public final TextHelper textHelper;

    /**
     * Kept as one instance so that detachFromView removes the same listener that attachToView
     * added.
     */
    public final View.OnLayoutChangeListener layoutChangeListener =
        new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(
                View view,
                int left,
                int top,
                int right,
                int bottom,
                int oldLeft,
                int oldTop,
                int oldRight,
                int oldBottom) {
                updateAnchorInfo(view);
            }
        };

    public CharSequence text;
    public final Rect visibleDisplayFrame = new Rect();
    public int anchorOffsetX;

    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public final float pivotX = 0.5f;
    public float pivotY = 0.5f;
    public float alpha = 1.0f;

    // Tooltip dimensions
    public int padding;
    public int minWidth;
    public int minHeight;
    public int layoutMargin;
    public int arrowSize;

    /**
     * Leaves text, colours and dimensions unset; create then calls initializeFromAttributes to
     * fill them.
     */
    public TooltipDrawable(
        Context context,
        AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fontMetrics = new Paint.FontMetrics();
        textHelper = new TextHelper(this);
        this.context = context;

        textHelper.getTextPaint().density = context.getResources().getDisplayMetrics().density;
        // Centre alignment makes drawText's x, bounds.centerX(), the middle of the text.
        textHelper.getTextPaint().setTextAlign(Paint.Align.CENTER);
    }

    public static TooltipDrawable create(
        Context context,
        AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes) {
        TooltipDrawable tooltip = new TooltipDrawable(context, attrs, defStyleAttr, defStyleRes);
        tooltip.initializeFromAttributes(attrs, defStyleAttr, defStyleRes);
        return tooltip;
    }

    public final void updateAnchorInfo(View anchor) {
        int[] screenLocation = new int[2];
        anchor.getLocationOnScreen(screenLocation);
        anchorOffsetX = screenLocation[0];
        anchor.getWindowVisibleDisplayFrame(visibleDisplayFrame);
    }

    @Override
    public void onTextHelperChanged() {
        invalidateSelf();
    }

    /**
     * Draws the tooltip using the Canvas provided.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.save();

        float translationX = calculateHorizontalShift();
        // Lifts the content by arrowSize·(√2−1); an arrowSize of 10 gives about −4.14 px.
        float translationY = (float)-(arrowSize * Math.sqrt(2.0) - arrowSize);
        // Scales about the horizontal centre and the pivotY fraction of the height. After
        // setEnterProgress, pivotY is 1.2, a point 20% of the height below the bottom edge. The
        // translation is applied after the scale, and the text is drawn after the shape so it lies
        // on top.
        canvas.scale(
            scaleX, scaleY,
            getBounds().left + getBounds().width() * .5f,
            getBounds().top + getBounds().height() * pivotY);
        canvas.translate(translationX, translationY);

        super.draw(canvas);
        drawText(canvas);

        canvas.restore();
    }

    public final void drawText(Canvas canvas) {
        if (text == null) {
            return;
        }

        Rect bounds = getBounds();

        int textX = bounds.centerX();
        // calculateTextY places the baseline so the glyphs' vertical middle sits at the centre of
        // the bounds.
        int textY = (int) calculateTextY(bounds);

        // Paint state and alpha are refreshed only when a text appearance exists; an alpha of 0.5
        // gives paint alpha 127.
        if (textHelper.getTextAppearance() != null) {
            textHelper.getTextPaint().drawableState = getState();
            textHelper.updateTextPaintDrawState(context);
            textHelper.getTextPaint().setAlpha((int) (255 * alpha));
        }

        canvas.drawText(text, 0, text.length(), textX, textY, textHelper.getTextPaint());
    }

    @Override
    public int getIntrinsicWidth() {
        // Text 80 px wide with padding 16 gives 112; with a minWidth of 120 the result is 120.
        float width = getTextWidth() + 2 * padding;
        return (int) Math.max(width, minWidth);
    }

    @Override
    public int getIntrinsicHeight() {
        // The height is the text size alone, without padding, raised to minHeight when it is
        // smaller.
        float height = textHelper.getTextPaint().getTextSize();
        return (int) Math.max(height, minHeight);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The arrow offset depends on the width and position of the bounds, so the bottom edge is
        // rebuilt on every bounds change.
        setShapeAppearanceModel(
            getShapeAppearanceModel()
                .toBuilder()
                .setBottomEdge(createEdgeTreatment())
                .build());
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
    }

    /**
     * A null view is ignored. Otherwise the anchor data is captured now, not only on the next
     * layout.
     */
    public void attachToView(View view) {
        if (view == null) {
            return;
        }
        updateAnchorInfo(view);
        view.addOnLayoutChangeListener(layoutChangeListener);
    }

    public void detachFromView(View view) {
        if (view == null) {
            return;
        }
        view.removeOnLayoutChangeListener(layoutChangeListener);
    }

    public final void initializeFromAttributes(
        AttributeSet attrs,
        int defStyleAttr,
        int defStyleRes) {
        TypedArray attributes =
            StyledAttributes.obtain(
                context,
                attrs,
                R.styleable.Tooltip,
                defStyleAttr,
                defStyleRes);
        // Read before the first edge treatment is built, because createEdgeTreatment uses
        // arrowSize.
        arrowSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_tooltip_arrowSize);

        this.setShapeAppearanceModel(
            getShapeAppearanceModel()
                .toBuilder()
                .setBottomEdge(createEdgeTreatment())
                .build());

        setText(attributes.getText(R.styleable.Tooltip_android_text));

        setTextAppearance(
            ResourceUtils.getTextStyle(context, attributes, R.styleable.Tooltip_android_textAppearance));

        int defaultOnBackground =
            ThemeColors.getColor(
                context, R.attr.colorOnBackground, TooltipDrawable.class.getCanonicalName());
        int defaultBackground =
            ThemeColors.getColor(
                context, android.R.attr.colorBackground, TooltipDrawable.class.getCanonicalName());
        // Default fill when backgroundTint is absent: ThemeColors.layer of the background colour
        // at alpha 229 and colorOnBackground at alpha 153.
        int onBackground =
            ThemeColors.layer(
                ColorAlpha.setAlphaComponent(defaultBackground, 229),
                ColorAlpha.setAlphaComponent(defaultOnBackground, 153));

        this.setFillColor(
            ColorStateList.valueOf(
                attributes.getColor(R.styleable.Tooltip_backgroundTint, onBackground)));

        this.setStrokeColor(
            ColorStateList.valueOf(
                ThemeColors.getColor(
                    context,
                    R.attr.colorSurface,
                    TooltipDrawable.class.getCanonicalName())));

        padding = attributes.getDimensionPixelSize(R.styleable.Tooltip_android_padding, 0);
        minWidth = attributes.getDimensionPixelSize(R.styleable.Tooltip_android_minWidth, 0);
        minHeight = attributes.getDimensionPixelSize(R.styleable.Tooltip_android_minHeight, 0);
        layoutMargin = attributes.getDimensionPixelSize(R.styleable.Tooltip_android_layout_margin, 0);
        attributes.recycle();
    }

    public final Renderer createEdgeTreatment() {
        // The arrow is offset opposite to the body shift and clamped to ±(width − arrowSize·√2)/2;
        // a width of 200 and an arrowSize of 10 give about ±92.9.
        float shiftAmount = -calculateHorizontalShift();
        // Calculate the max shift amount that keeps the tooltip within the bounds when adjusted.
        float maxShift =
            (float) (getBounds().width() - arrowSize * Math.sqrt(2.0)) / 2.0f;
        shiftAmount = Math.min(Math.max(shiftAmount, -maxShift), maxShift);
        return new OffsetRenderer(new ArrowEdgeRenderer(arrowSize), shiftAmount);
    }

    /** Returns the absolute horizontal distance the tooltip needs to shift the ends of the arrow. */
    public final float calculateHorizontalShift() {
        float horizontalShift = 0.f;
        // The right-overflow test wins over the left one. Frame right 1080, bounds right 300,
        // anchor x 800 and margin 8 give 1080−300−800−8 = −28, a 28 px shift to the left. A
        // positive shift comes only from the left test; otherwise the shift is 0.
        if (visibleDisplayFrame.right - getBounds().right - anchorOffsetX - layoutMargin < 0) {
            horizontalShift =
                visibleDisplayFrame.right - getBounds().right - anchorOffsetX - layoutMargin;
        } else if (visibleDisplayFrame.left - getBounds().left - anchorOffsetX + layoutMargin > 0) {
            horizontalShift =
                visibleDisplayFrame.left - getBounds().left - anchorOffsetX + layoutMargin;
        }
        return horizontalShift;
    }

    public final float calculateTextY(Rect bounds) {
        return bounds.centerY() - getTextVerticalOffset();
    }

    /** Gets the offset of the text's vertical center from its baseline. */
    public final float getTextVerticalOffset() {
        textHelper.getTextPaint().getFontMetrics(fontMetrics);
        // Ascent is negative and descent positive, so an ascent of −30 and a descent of 8 give
        // −11, and calculateTextY puts the baseline 11 px below the centre.
        return (fontMetrics.descent + fontMetrics.ascent) / 2.0f;
    }

    /** Gets the wrapped content's width. */
    public final float getTextWidth() {
        if (text == null) {
            return 0;
        }
        return textHelper.getTextWidth(text.toString());
    }

    /**
     * Sets the tooltip's text.
     *
     * <p>Use this method to update the text of the tooltip that has already been shown.
     *
     * @attr name android:text
     */
    public void setText(CharSequence text) {
        // Equal text causes no re-measure or redraw; a change marks the helper's width dirty so
        // getIntrinsicWidth measures the new text.
        if (!TextUtils.equals(this.text, text)) {
            this.text = text;
            textHelper.setTextWidthDirty(true);
            invalidateSelf();
        }
    }

    /**
     * Sets the tooltip's text appearance.
     */
    public void setTextAppearance(TextStyle textAppearance) {
        textHelper.setTextAppearance(textAppearance, context);
    }

    /**
     * Sets the progress of the enter animation program
     *
     * <p>The progress scales the tooltip and fades the text in from 0.19f to 1.0f.
     *
     * @param progress A value between 0f to 1.0f
     */
    public void setEnterProgress(float progress) {
        // pivotY is set to 1.2 on every call, so once animated the scale pivot stays below the
        // bottom edge. Scale follows progress directly, so 0.5 gives half size.
        this.pivotY = 1.2f;
        this.scaleX = progress;
        this.scaleY = progress;
        this.alpha =
            Interpolators.lerp(
                0f,
                1.0f,
                0.19f,
                1.0f,
                progress);
        invalidateSelf();
    }
}
