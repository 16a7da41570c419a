package unnamed;

import android.graphics.BitmapFactory;

import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

/** A Picasso request handler with the decode-size helpers its subclasses use. */
public abstract class ResultFactory extends RequestHandler {
    public static BitmapFactory.Options createBitmapOptions(Request data) {
        return BaseRequestHandler.newOptions(data);
    }

    /** True when the options ask for the bounds first, so a sample size must be chosen. */
    public static boolean requiresInSampleSize(BitmapFactory.Options options) {
        return options != null && options.inJustDecodeBounds;
    }

    /** Chooses the sample size from the bounds a first decode put into options. */
    public static void calculateInSampleSize(int reqWidth, int reqHeight, BitmapFactory.Options options,
            Request request) {
        BaseRequestHandler.calculateSampleSize(reqWidth, reqHeight, options.outWidth, options.outHeight,
                options, request);
    }
}
