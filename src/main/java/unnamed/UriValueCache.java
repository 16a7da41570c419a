package unnamed;

import android.net.Uri;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Holds values grouped by URI; within a URI, values are looked up by an
 * optionally prefixed column key.
 */
public final class UriValueCache {
    public final Map<String, Map<String, String>> cache;

    public UriValueCache(Map<String, Map<String, String>> cache) {
        this.cache = cache;
    }

    @Nullable
    public final String getCachedValue(@Nullable Uri uri, @Nullable String authority, @Nullable String scheme, String column) {
        // A null uri or a uri with no entry gives null. Entries are keyed by the uri's string
        // form.
        if (uri == null) {
            return null;
        }
        String key = uri.toString();
        Map<String, String> rowCache = cache.get(key);
        if (rowCache == null) {
            return null;
        }

        // The scheme is prepended with no separator, e.g. scheme "s:" and column "name" look up
        // "s:name".
        if (scheme != null) {
            column = scheme + column;
        }
        return rowCache.get(column);
    }
}
