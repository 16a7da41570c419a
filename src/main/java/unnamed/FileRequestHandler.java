/*
 * Picasso request handler for file: URIs. It streams the file through the inherited content-stream
 * logic and attaches the EXIF orientation read from the URI's path.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.io.IOException;

import okio.Okio;
import okio.Source;

public class FileRequestHandler extends ContentStreamRequestHandler {
   public static int getExifOrientation(Uri uri) throws IOException {
      // Uses 1 when the file has no orientation tag.
      return (new ExifInterface(uri.getPath())).getAttributeInt("Orientation", 1);
   }

   public FileRequestHandler(Context context) {
      super(context);
   }

   @Override
   public boolean canHandleRequest(Request request) {
      return "file".equals(request.uri.getScheme());
   }

   @Override
   public BaseRequestHandler.Result load(Request request, int networkPolicy) throws IOException {
      Source source = Okio.source(this.getInputStream(request));
      Picasso.LoadedFrom loadedFrom = Picasso.LoadedFrom.DISK;
      int orientation;
      // If reading the EXIF data fails, the source that is already open is closed before the error
      // is rethrown, so the stream is not left open.
      try {
         orientation = getExifOrientation(request.uri);
      } catch (IOException e) {
         source.close();
         throw e;
      }
      return new BaseRequestHandler.Result(null, source, loadedFrom, orientation);
   }
}
