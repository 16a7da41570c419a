/*
 * Picks a thumbnail bitmap or the fallback PDF icon for an image view; the grid, list and plain
 * entry points all share one loading path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.xmzss.pdfreader.R;

import java.io.File;

/**
 * Shows a PDF's cached thumbnail file in a row's image, or the plain PDF icon while there is none.
 */
public class ThumbnailLoader {

    public static void loadThumbnail(Context context, String path, ImageView view) {
        load(context, path, view);
    }

    public static void loadGridThumbnail(Context context, String path, ImageView view) {
        load(context, path, view);
    }

    public static void loadListThumbnail(Context context, String path, ImageView view) {
        load(context, path, view);
    }

    public static void load(Context context, String path, ImageView view) {
        // Empty paths and paths that are not regular files skip decoding; decodeFile itself gives
        // null for unreadable images, and decodes at full size on the calling thread.
        Bitmap bitmap = TextUtils.isEmpty(path) || !new File(path).isFile() ? null : BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        } else {
            view.setImageResource(R.mipmap.icon_viewfiles_pdf);
        }
    }
}
