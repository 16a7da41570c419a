/*
 * Picasso request handler that loads bitmaps from Android app resources and reports them as loaded
 * from disk. It resolves the Resources and resource id through ResourceUtils, then decodes the
 * bitmap with options built from the request.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.io.FileNotFoundException;

public class ResourceImageHandler extends ResultFactory {
  public final Context context;

  public ResourceImageHandler(Context context) {
    this.context = context;
  }

  @Override
  public Result load(Request request, int networkPolicy) throws FileNotFoundException {
    Resources res = ResourceUtils.getResources(context, request);
    int id = ResourceUtils.getResourceId(res, request);
    Bitmap bitmap = decodeResource(res, id, request);
    return new Result(bitmap, Picasso.LoadedFrom.DISK);
  }

  @Override
  public boolean canHandleRequest(Request request) {
    // A nonzero resource id is enough; otherwise the URI scheme decides.
    if (request.resourceId != 0) {
      return true;
    }
    return "android.resource".equals(request.uri.getScheme());
  }

  public static Bitmap decodeResource(Resources resources, int id, Request data) {
    final BitmapFactory.Options options = ResultFactory.createBitmapOptions(data);
    // When sampling is required, a first decode runs with these options before the sample size is
    // calculated from the target width and height. The second decode then returns the bitmap.
    if (ResultFactory.requiresInSampleSize(options)) {
      BitmapFactory.decodeResource(resources, id, options);
      ResultFactory.calculateInSampleSize(data.targetWidth, data.targetHeight, options, data);
    }
    return BitmapFactory.decodeResource(resources, id, options);
  }
}
