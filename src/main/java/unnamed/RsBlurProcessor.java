/*
 * Blurs bitmaps with the RenderScript ScriptIntrinsicBlur through one lazily created shared
 * instance. blur normalizes the radius and scale, scales the bitmap with BlurEngine and passes the
 * pixels to blurWithScript. blurWithScript stages them in an input and output Allocation pair. By
 * default that pair is built and destroyed on each call; when reuseAllocations is set, it is kept
 * across calls and rebuilt only when the bitmap size changes or a copy is rejected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSIllegalArgumentException;
import android.renderscript.RSInvalidStateException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RsBlurProcessor implements RenderEngine {
    public static RsBlurProcessor instance;

    public final RenderScript renderScript;

    public final ScriptIntrinsicBlur blurScript;

    /**
     * When true, blurWithScript keeps the allocations after each call and copyInput refills them;
     * it defaults to false, and no method of this class sets it.
     */
    public boolean reuseAllocations = false;
    public Allocation inputAllocation = null;
    public Allocation outputAllocation = null;

    public RsBlurProcessor(Context context) {
        Preconditions2.checkNotNull(context);
        RenderScript create = RenderScript.create(context.getApplicationContext());
        this.renderScript = create;
        // U8_4 elements hold four bytes per pixel, matching bitmaps such as ARGB_8888.
        this.blurScript = ScriptIntrinsicBlur.create(create, Element.U8_4(create));
    }

    public static RsBlurProcessor getInstance(Context context) {
        if (instance == null) {
            synchronized (RsBlurProcessor.class) {
                // Checked again under the lock, so two threads that both pass the first check
                // create only one instance.
                if (instance == null) {
                    instance = new RsBlurProcessor(context);
                }
            }
        }
        return instance;
    }

    @Override // unnamed.RenderEngine
    public Bitmap blur(Bitmap bitmap, float requestedRadius, float scale, boolean restoreSize, boolean recycleInput) {
        Preconditions2.checkNotNull(bitmap, "待模糊Bitmap不能为空");
        float radius = requestedRadius < 0.0f ? 0.0f : requestedRadius;
        if (scale <= 0.0f) {
            scale = 1.0f;
        }
        // With no blur, the input itself is returned at scale 1, and it is not recycled even when
        // recycleInput is set; otherwise a scaled copy is returned.
        if (radius == 0.0f) {
            if (scale == 1.0f) {
                return bitmap;
            }
            Bitmap scaledBitmap = BlurEngine.getInstance().scale(bitmap, scale);
            if (recycleInput) {
                bitmap.recycle();
            }
            return scaledBitmap;
        }
        // The script supports at most radius 25, so downscale further instead
        if (radius > 25.0f) {
            // For example, radius 50 at scale 1 becomes radius 25 at scale 0.5, so a half-size
            // copy is blurred instead.
            scale /= radius / 25.0f;
            radius = 25.0f;
        }
        if (scale == 1.0f) {
            Bitmap blurred = blurWithScript(bitmap, radius);
            if (recycleInput) {
                bitmap.recycle();
            }
            return blurred;
        }
        // The original size is saved before the input may be recycled, for the optional resize
        // back.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap downscaled = BlurEngine.getInstance().scale(bitmap, scale);
        if (recycleInput) {
            bitmap.recycle();
        }
        Bitmap blurredScaled = blurWithScript(downscaled, radius);
        // Each intermediate bitmap is recycled as soon as it is no longer needed; only the
        // returned bitmap survives.
        downscaled.recycle();
        if (!restoreSize) {
            return blurredScaled;
        }
        Bitmap restored = BlurEngine.getInstance().resize(blurredScaled, width, height);
        blurredScaled.recycle();
        return restored;
    }

    public final Bitmap blurWithScript(Bitmap bitmap, float f) {
        Preconditions2.checkNotNull(bitmap, "待模糊Bitmap不能为空");
        if (f < 0.0f) {
            f = 0.0f;
        } else if (f > 25.0f) {
            f = 25.0f;
        }
        if (this.reuseAllocations) {
            copyInput(bitmap);
        } else {
            createAllocations(bitmap);
        }
        try {
            this.blurScript.setRadius(f);
            this.blurScript.setInput(this.inputAllocation);
            this.blurScript.forEach(this.outputAllocation);
            // The result is a new bitmap with the input's size and config, and the input bitmap is
            // not modified.
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
            this.outputAllocation.copyTo(createBitmap);
            return createBitmap;
        } finally {
            // Runs even if the script throws, so allocations made for one call do not outlive it.
            if (!this.reuseAllocations) {
                destroyAllocations();
            }
        }
    }

    public final void createAllocations(Bitmap bitmap) {
        destroyAllocations();
        // The last argument is Allocation.USAGE_SCRIPT, and the output takes the input's type, so
        // both share the bitmap's size and element.
        this.inputAllocation = Allocation.createFromBitmap(this.renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        this.outputAllocation = Allocation.createTyped(this.renderScript, this.inputAllocation.getType());
    }

    public final void destroyAllocations() {
        Allocation allocation = this.inputAllocation;
        if (allocation != null) {
            try {
                allocation.destroy();
                // A field is cleared only when destroy succeeds; if RSInvalidStateException is
                // thrown, the reference is kept.
                this.inputAllocation = null;
            } catch (RSInvalidStateException ignored) {
            }
        }
        Allocation allocation2 = this.outputAllocation;
        if (allocation2 != null) {
            try {
                allocation2.destroy();
                this.outputAllocation = null;
            } catch (RSInvalidStateException ignored) {
            }
        }
    }

    public final void copyInput(Bitmap bitmap) {
        if (this.inputAllocation == null) {
            createAllocations(bitmap);
        }
        // A size change forces new allocations, because copyFrom needs matching dimensions.
        if (this.inputAllocation.getType().getX() != bitmap.getWidth() || this.inputAllocation.getType().getY() != bitmap.getHeight()) {
            createAllocations(bitmap);
        }
        try {
            this.inputAllocation.copyFrom(bitmap);
        } catch (RSIllegalArgumentException ignored) {
            // If the copy is rejected, the allocations are rebuilt from this bitmap, which also
            // loads its pixels.
            destroyAllocations();
            createAllocations(bitmap);
        }
    }
}
