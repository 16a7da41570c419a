package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Draws a view into a bitmap for blurring: the view with padX / padY around it, at the given
 * scale. Sampling draws with bitmap filtering.
 */
public class RenderScriptBlurrer implements BlurBuilder.Blurrer {

    @Override
    public Bitmap blur(View view, int padX, int padY, float scale, boolean sampling) {
        int w = Math.max(1, Math.round((view.getWidth() + 2 * padX) * scale));
        int h = Math.max(1, Math.round((view.getHeight() + 2 * padY) * scale));
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (sampling) {
            canvas.setDrawFilter(new android.graphics.PaintFlagsDrawFilter(0, android.graphics.Paint.FILTER_BITMAP_FLAG));
        }
        canvas.scale(scale, scale);
        canvas.translate(padX, padY);
        view.draw(canvas);
        return bitmap;
    }
}
