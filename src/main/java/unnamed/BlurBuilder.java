/*
 * Collects blur settings through a fluent builder and produces a blurred Bitmap, either from a
 * given bitmap or from a View first rendered by the Blurrer. Both paths finish in the shared
 * static RenderEngine, which initBlurEngine must set before blur() is called. with() starts a
 * fresh builder, and setBitmap clears every setting through reset() before storing the bitmap, so
 * it has to come before the other setters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

public final class BlurBuilder {

    public static BlurBuilder with(final Bitmap bmp) {
        return new BlurBuilder().setBitmap(bmp);
    }

    public void reset() {
        this.radiusDefault = defaultRadius;
        radiusRatio = 0f;
        radius = 0f;
        scale = 1f;
        useSampling = reuseBitmap = clipEnabled = forceCopy = false;
        bitmap = null;
        // The pre-draw listener is removed from the view's observer before the view reference is
        // dropped, since after that it could no longer be reached.
        if (view != null) {
            if (preDrawListener != null) {
                final ViewTreeObserver observer = view.getViewTreeObserver();
                observer.removeOnPreDrawListener(preDrawListener);
                preDrawListener = null;
            }
            view = null;
        }
        imageView = null;
        padX = padY = 0;

    }

    public View view;
    public ImageView imageView;

    public BlurBuilder setBitmap(final Bitmap bmp) {
        reset();
        bitmap = bmp;
        return this;
    }

    public Bitmap bitmap;

    public interface Blurrer {
        Bitmap blur(View view, int x, int y, float scale, boolean blur);
    }

    /**
     * 执行模糊
     *
     * @return 模糊的Bitmap
     */
    public Bitmap blur() {
        if (view == null && bitmap == null) {
            throw new NullPointerException("待模糊View和Bitmap不能同时为空");
        }
        float scale = this.scale;
        if (scale <= 0) {
            scale = 1;
        }
        float radius = this.radius;

        Bitmap out;

        // A positive radiusRatio overrides radius with the shorter side times the ratio. For
        // example, 400x200 with a ratio of 0.05 gives a radius of 10.
        if (radiusRatio > 0) {
            radius = Math.min(view != null ? view.getWidth() : bitmap.getWidth(),
                    view != null ? view.getHeight() : bitmap.getHeight())
                    * radiusRatio;
        }

        if (view == null) {
            out = getBlurEngine().blur(bitmap, radius, scale, reuseBitmap, forceCopy);
        } else {
            // View path only: a radius over 25 is capped, and the scale is divided by the same
            // factor. For example, radius 50 and scale 1 become radius 25 and scale 0.5. The
            // bitmap path passes the radius uncapped.
            if (radius > 25) {
                scale /= radius / 25f;
                radius = 25f;
            }

            out = getRenderer().blur(view, padX, padY, scale, useSampling);
            // The rendered bitmap is already scaled, so the engine receives scale 1.
            out = getBlurEngine().blur(out, radius, 1f, reuseBitmap, forceCopy);

        }

        return out;
    }

    public Blurrer renderer;

    public final Blurrer getRenderer() {
        if (renderer == null) {
            renderer = new RenderScriptBlurrer();
        }
        return renderer;
    }

    public Handler handler;

    public final static Float defaultRadius = 60f;

    public float radiusDefault = defaultRadius;
    public float radiusRatio, radius;
    public float scale = 1f;

    public boolean useSampling, reuseBitmap, clipEnabled, forceCopy;

    public int padX, padY;

    public BlurBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public BlurBuilder setReuseBitmap(boolean reuseBitmap) {
        this.reuseBitmap = reuseBitmap;
        return this;
    }

    public BlurBuilder setForceCopy(boolean forceCopy) {
        this.forceCopy = forceCopy;
        return this;
    }

    public long timestamp = 0L;

    public ViewTreeObserver.OnPreDrawListener preDrawListener = null;
    public ViewTreeObserver.OnDrawListener drawListener = null;

    public static RenderEngine blurEngine;

    public static RenderEngine getBlurEngine() {
        return NullChecks.requireNonNull(blurEngine, "Blurred未初始化");
    }

    public static void initBlurEngine(Context context) {
        if (blurEngine == null) {
            blurEngine = RsBlurProcessor.getInstance(context);
        }
    }
}
