package unnamed;

import android.net.Uri;

/**
 * The static lock guards the shared map.
 */
public final class PhenotypeUriCache {
	  public static final ArrayMap<String,Uri> cache = new ArrayMap<>();
	  
	  /**
	   * Constructs a content URI. This is a helper method to make it easy to create a URI object
	   * from a pathname.
	   * @param path The pathname for the item.
	   */
	  public static synchronized Uri getUri(String path) {
	    IndexedMap<String, Uri> uris = cache;
	    // Each path is encoded and parsed once, then served from the cache.
	    Uri uri = uris.get(path);
	    if (uri == null) {
	      String v = String.valueOf(Uri.encode(path));
	      // An empty encoded path yields the bare base URI.
	      uri = Uri.parse(v.length() != 0 ? "content://com.google.android.gms.phenotype/".concat(v) : new String("content://com.google.android.gms.phenotype/"));
	      uris.put(path, uri);
	    }
	    return uri;
	  }
}
