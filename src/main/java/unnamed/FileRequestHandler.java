package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;

import okio.Okio;
import okio.Source;

public class FileRequestHandler extends ContentStreamRequestHandler {
   public static int getExifOrientation(Uri uri) throws FileNotFoundException {
      // Reads EXIF from the URI's file path. Returns 1, the normal orientation, when the tag is
      // absent.
      return (new ExifInterface(uri.getPath())).getAttributeInt("Orientation", 1);
   }

   public FileRequestHandler(Context context) {
      super(context);
   }

   @Override
   public boolean canHandleRequest(Request request) {
      // The scheme comparison is case-sensitive, and a null scheme is rejected.
      return "file".equals(request.uri.getScheme());
   }

   @Override
   public RequestHandler.Result load(Request request, int networkPolicy) throws FileNotFoundException {
      Source source = Okio.source(this.getInputStream(request));
      Picasso.LoadedFrom loadedFrom = Picasso.LoadedFrom.DISK;
      int orientation = getExifOrientation(request.uri);
      return new RequestHandler.Result(null, source, loadedFrom, orientation);
   }
}
