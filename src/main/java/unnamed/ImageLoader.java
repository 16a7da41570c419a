package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.InputStream;

/**
 * Puts images into list rows: a drawable resource, or a picture read from its content or file uri.
 */
public class ImageLoader {
    /** What requests built on this loader share (RequestBuilder); made with the instance. */
    public ImageLoaderContext imageLoaderContext;

    public ImageLoader() {
    }

    public ImageLoader(Context context) {
        imageLoaderContext = new ImageLoaderContext(context);
    }

    public ImageLoaderContext getImageLoaderContext() {
        return imageLoaderContext;
    }

    public static void loadResource(Context context, int resId, ImageView view) {
        view.setImageResource(resId);
    }

    public static void loadThumbnail(Context context, Uri uri, ImageView view) {
        Bitmap bitmap = null;
        if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } catch (Exception ignored) {
            }
        }
        view.setImageBitmap(bitmap);
    }

    /** Loads the picture at a file path through Glide, sized to the view. */
    public static void loadImage(Context context, String path, ImageView view) {
        Glide.with(context).load(new File(path)).into(view);
    }
}
