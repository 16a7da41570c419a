/*
 * Loads images for Picasso from MediaStore content URIs. load first reads the row's orientation
 * and MIME type. For a request with a target size it picks a thumbnail size; small images and all
 * videos are decoded as MediaStore thumbnails. Full-size still images are streamed from the
 * original content, as are thumbnails that come back null. A request without a size is always
 * streamed. Every result carries the orientation that was read.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.io.FileNotFoundException;

import okio.Okio;
import okio.Source;

/**
 * Loads images from the media content provider, using MediaStore thumbnails when the request
 * has a target size.
 */
public class MediaThumbnailHandler extends ContentStreamRequestHandler {
    /**
     * Only the orientation column is requested, so queryOrientation reads it at column index 0.
     */
    public static final String[] PROJECTION = new String[]{"orientation"};

    public MediaThumbnailHandler(Context context) {
        super(context);
    }

    /**
     * Returns the first row's orientation, or 0 when the query gives no cursor, no rows or throws
     * a RuntimeException; the finally block closes any cursor that was opened.
     */
    public static int queryOrientation(ContentResolver contentResolver, Uri uri) {
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, PROJECTION, null, null, null);
            if (cursor == null || !cursor.moveToFirst()) {
                return 0;
            }
            return cursor.getInt(0);
        } catch (RuntimeException ignored) {
            // A failed query counts as no rotation.
            return 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        // Accepts only content URIs whose authority is the MediaStore one; any other scheme or
        // authority is rejected.
        return ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }

    @Override
    public BaseRequestHandler.Result load(Request data, int networkPolicy) throws FileNotFoundException {
        ContentResolver contentResolver = context.getContentResolver();
        int exifOrientation = queryOrientation(contentResolver, data.uri);
        String mimeType = contentResolver.getType(data.uri);
        boolean isVideo = mimeType != null && mimeType.startsWith("video/");

        if (data.hasSize()) {
            ThumbnailSize targetSize = chooseSize(data.targetWidth, data.targetHeight);
            // A still image above the MINI bounds skips the thumbnail lookup, and its original
            // content is streamed as is.
            if (!isVideo && targetSize == ThumbnailSize.FULL) {
                Source source = Okio.source(getInputStream(data));
                return new BaseRequestHandler.Result(null, source, Picasso.LoadedFrom.DISK, exifOrientation);
            }

            long id = ContentUris.parseId(data.uri);
            BitmapFactory.Options options = BaseRequestHandler.newOptions(data);
            options.inJustDecodeBounds = true;
            // The chosen size's maximum bounds are passed to calculateSampleSize as the source
            // dimensions, for example 512 by 384 for MINI; inJustDecodeBounds is set on the
            // options before this call.
            BaseRequestHandler.calculateSampleSize(data.targetWidth, data.targetHeight, targetSize.maxWidth,
                    targetSize.maxHeight, options, data);

            Bitmap bitmap;
            if (isVideo) {
                // Full size video requests use the mini thumbnail kind.
                if (targetSize == ThumbnailSize.FULL) {
                    bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id,
                            MediaStore.Video.Thumbnails.MINI_KIND, options);
                } else {
                    bitmap = MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id, targetSize.kind, options);
                }
            } else {
                bitmap = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, targetSize.kind, options);
            }
            // A null thumbnail falls through to streaming the original content below.
            if (bitmap != null) {
                return new BaseRequestHandler.Result(bitmap, null, Picasso.LoadedFrom.DISK, exifOrientation);
            }
        }

        Source source = Okio.source(getInputStream(data));
        return new BaseRequestHandler.Result(null, source, Picasso.LoadedFrom.DISK, exifOrientation);
    }

    /**
     * Returns the smallest size whose bounds fit both dimensions. For example, 80x80 gives MICRO,
     * 300x200 gives MINI, and 600x100 gives FULL because 600 exceeds 512. Zero or negative targets
     * give MICRO.
     */
    public static ThumbnailSize chooseSize(int width, int height) {
        if (width <= ThumbnailSize.MICRO.maxWidth && height <= ThumbnailSize.MICRO.maxHeight) {
            return ThumbnailSize.MICRO;
        }
        if (width <= ThumbnailSize.MINI.maxWidth && height <= ThumbnailSize.MINI.maxHeight) {
            return ThumbnailSize.MINI;
        }
        return ThumbnailSize.FULL;
    }

    public enum ThumbnailSize {
        MICRO(MediaStore.Images.Thumbnails.MICRO_KIND, 96, 96),
        MINI(MediaStore.Images.Thumbnails.MINI_KIND, 512, 384),
        /**
         * chooseSize returns FULL without checking its -1 bounds, but load still passes those
         * bounds to calculateSampleSize.
         */
        FULL(MediaStore.Video.Thumbnails.FULL_SCREEN_KIND, -1, -1);

        public final int kind;
        public final int maxWidth;
        public final int maxHeight;

        ThumbnailSize(int kind, int maxWidth, int maxHeight) {
            this.kind = kind;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }
    }
}
