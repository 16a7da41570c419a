package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;

import com.squareup.picasso.Request;

import java.io.FileNotFoundException;
import java.util.List;

/** Finds the resources and resource id an image request names, and styles named by attributes. */
public final class ResourceUtils {
    /** The text appearance style an attribute names, or null when it names none. */
    public static TextStyle getTextStyle(Context context, TypedArray attributes, int index) {
        int id = attributes.getResourceId(index, 0);
        return id != 0 ? new TextStyle(context, id) : null;
    }

    /** The app's own resources for a resource id, else those of the package the uri names. */
    public static Resources getResources(Context context, Request data) throws FileNotFoundException {
        if (data.resourceId != 0 || data.uri == null) {
            return context.getResources();
        }
        String pkg = data.uri.getAuthority();
        if (pkg == null) {
            throw new FileNotFoundException("The uri names no package: " + data.uri);
        }
        try {
            return context.getPackageManager().getResourcesForApplication(pkg);
        } catch (PackageManager.NameNotFoundException e) {
            throw new FileNotFoundException("No resources for the package of " + data.uri);
        }
    }

    /** The request's id, else the uri's: android.resource://pkg/id or android.resource://pkg/type/name. */
    public static int getResourceId(Resources resources, Request data) throws FileNotFoundException {
        if (data.resourceId != 0 || data.uri == null) {
            return data.resourceId;
        }
        Uri uri = data.uri;
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 1) {
            try {
                return Integer.parseInt(segments.get(0));
            } catch (NumberFormatException e) {
                throw new FileNotFoundException("The path is not a numeric resource id: " + uri);
            }
        }
        if (segments.size() == 2) {
            int id = resources.getIdentifier(segments.get(1), segments.get(0), uri.getAuthority());
            if (id != 0) {
                return id;
            }
        }
        throw new FileNotFoundException("No resource found for: " + uri);
    }
}
