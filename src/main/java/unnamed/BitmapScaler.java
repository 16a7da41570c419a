/*
 * Shrinks an image, read from a file path or from a byte array, so that it fits within 1080 by
 * 1920 pixels with its aspect ratio kept. Both scale methods follow the same steps. They decode
 * only the bounds, work out a target size, and get a subsample factor from calculateSampleSize.
 * They then decode the subsampled pixels and draw them scaled onto a new ARGB_8888 bitmap of
 * exactly the target size. scaleFile also encodes that bitmap as JPEG and decodes it again. Each
 * method returns null when the subsampled decode or the target allocation gives no bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;

//缩放图片
public class BitmapScaler {

    /**
     * Holds the shared instance; it stays null until getInstance first runs.
     */
    public static BitmapScaler instance = null;

    /**
     * Creates the instance on the first call and returns the stored one on later calls.
     */
    public static BitmapScaler getInstance() {
        if (instance == null) {
            instance = new BitmapScaler();
        }
        return instance;
    }

    // inSampleSize
    public final int calculateSampleSize(BitmapFactory.Options options, int width, int height) {
        int originalHeight = options.outHeight;
        int originalWidth = options.outWidth;
        int inSampleSize = 1;

        // If neither side exceeds the request, the factor stays 1 before the pixel-count check
        // below.
        if (originalHeight > height || originalWidth > width) {

            final int halfHeight = Math.round((float) originalHeight / (float) height);
            final int halfWidth = Math.round((float) originalWidth / (float) width);

            // Choose the smallest ratio as inSampleSize value, this will guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;
        }

        final float totalPixels = originalWidth * originalHeight;
        final float totalReqPixelsCap = width * height * 2;

        // The factor grows by one per pass, so the result need not be a power of two.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }

        return inSampleSize;
    }

    /**
     * The result comes from a JPEG round trip at quality 100, so it has no alpha channel. It is
     * null if the decode or the allocation fails.
     */
    public Bitmap scaleFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //设置为true之后，取得图片边框的wh，但不会加载图片
        options.inJustDecodeBounds = true;
        // A bounds-only decode yields no pixels; only the out fields of options are used from here
        // on.
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        final int sampleWidth = options.outWidth;
        final int sampleHeight = options.outHeight;

        // The ratio is width over height; 0.5625 is 1080/1920, the 9:16 limit the target must fit.
        final float sampleRadio = sampleWidth / (float) sampleHeight;

        int initTargetHeight = sampleHeight;
        int initTargetWidth = sampleWidth;
        // Images within 1080x1920 keep their own size as the target.
        if (sampleHeight > 1920 || sampleWidth > 1080) {

            // An image narrower than 9:16 is limited by height. Example: 1000x4000 has ratio 0.25,
            // so the target becomes 1920 high and (1920/4000)*1000 = 480 wide. A wider image is
            // limited by width: 4000x3000 becomes 1080 wide and 810 high.
            if (sampleRadio < 0.5625f) {
                initTargetHeight = 1920;
                initTargetWidth = (int) ((initTargetHeight / (float) sampleHeight) * sampleWidth);
            } else if (sampleRadio > 0.5625f) {
                initTargetWidth = 1080;
                initTargetHeight = (int) ((initTargetWidth / (float) sampleWidth) * sampleHeight);
            } else {
                initTargetWidth = 1080;
                initTargetHeight = 1920;
            }
        }

        options.inSampleSize = calculateSampleSize(options, initTargetWidth, initTargetHeight);
        //inJustDecodeBounds为false，不然无法decodeFile
        options.inJustDecodeBounds = false;

        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // Gives the decoder a 16 KB scratch buffer of its own.
        options.inTempStorage = new byte[16 * 1024];

        Bitmap bitmapFinal = null;
        Bitmap optiBitmap = null;

        try {
            /**
             * 实现第一次压缩功能~
             */
            bitmapFinal = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // An OutOfMemoryError during decoding is caught above and leaves the bitmap null, so the
        // method returns null here.
        if (bitmapFinal == null) {
            return null;
        }

        try {
            /**
             * 实现第二次压缩功能~
             */
            optiBitmap =
                    Bitmap.createBitmap(initTargetWidth, initTargetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            optiBitmap = null;
        }
        if (optiBitmap == null) {
            return null;
        }
        // After the full decode, outWidth and outHeight hold the subsampled size. Example:
        // 4000x3000 at factor 4 decodes to 1000x750, so both scales are 1.08 for a 1080x810
        // target.
        float scaleX = initTargetWidth / (float) options.outWidth;
        float scaleY = initTargetHeight / (float) options.outHeight;
        float px = initTargetWidth / 2.0f;
        float py = initTargetHeight / 2.0f;

        Matrix matrix = new Matrix();
        // The scale pivots on the target's centre, and the bitmap is drawn centred on that same
        // point, so the scaled image fills the canvas. Integer halving of an odd width shifts it
        // by half a pixel.
        matrix.setScale(scaleX, scaleY, px, py);
        Canvas canvas = new Canvas(optiBitmap);

        canvas.setMatrix(matrix);
        canvas.drawBitmap(bitmapFinal, px - bitmapFinal.getWidth() / 2,
                py - bitmapFinal.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));
        /**
         * 实现第三次压缩功能~
         */
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The JPEG bytes are decoded into a new bitmap, which is what the caller receives.
        optiBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] byteOptiBitmap = out.toByteArray();

        Bitmap finalBitmap = BitmapFactory.decodeByteArray(byteOptiBitmap, 0, byteOptiBitmap.length);

        return finalBitmap;
    }

    // byte[]--->bitmap
    public Bitmap scaleBytes(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        final int sampleWidth = options.outWidth;
        final int sampleHeight = options.outHeight;

        final float sampleRadio = sampleWidth / (float) sampleHeight;

        int initTargetHeight = sampleHeight;
        int initTargetWidth = sampleWidth;
        if (sampleHeight > 1920 || sampleWidth > 1080) {
            if (sampleRadio < 0.5625f) {
                initTargetHeight = 1920;
                initTargetWidth = (int) ((initTargetHeight / (float) sampleHeight) * sampleWidth);
            } else if (sampleRadio > 0.5625f) {
                initTargetWidth = 1080;
                initTargetHeight = (int) ((initTargetWidth / (float) sampleWidth) * sampleHeight);
            } else {
                initTargetWidth = 1080;
                initTargetHeight = 1920;
            }
        }

        options.inSampleSize = calculateSampleSize(options, initTargetWidth, initTargetHeight);
        options.inJustDecodeBounds = false;

        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];

        Bitmap bitmapFinal = null;
        Bitmap optiBitmap = null;

        try {
            /**
             * 实现第一次压缩功能~
             */
            bitmapFinal = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        if (bitmapFinal == null) {
            return null;
        }

        try {
            /**
             * 实现第二次压缩功能~
             */
            optiBitmap =
                    Bitmap.createBitmap(initTargetWidth, initTargetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            optiBitmap = null;
        }
        if (optiBitmap == null) {
            return null;
        }
        float scaleX = initTargetWidth / (float) options.outWidth;
        float scaleY = initTargetHeight / (float) options.outHeight;
        float px = initTargetWidth / 2.0f;
        float py = initTargetHeight / 2.0f;

        Matrix matrix = new Matrix();
        matrix.setScale(scaleX, scaleY, px, py);
        Canvas canvas = new Canvas(optiBitmap);

        canvas.setMatrix(matrix);
        canvas.drawBitmap(bitmapFinal, px - bitmapFinal.getWidth() / 2,
                py - bitmapFinal.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        return optiBitmap;
    }
}
