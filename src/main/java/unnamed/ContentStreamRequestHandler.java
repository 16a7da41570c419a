package unnamed;

import android.content.Context;

import com.squareup.picasso.Request;

import java.io.FileNotFoundException;
import java.io.InputStream;

/** A request handler that reads the request's uri through the content resolver. */
public abstract class ContentStreamRequestHandler extends BaseRequestHandler {
    public final Context context;

    public ContentStreamRequestHandler(Context context) {
        this.context = context;
    }

    public InputStream getInputStream(Request request) throws FileNotFoundException {
        return context.getContentResolver().openInputStream(request.uri);
    }
}
