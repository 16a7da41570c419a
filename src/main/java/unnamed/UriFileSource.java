/*
 * Document node backed by an Android content URI; name and length are looked up through a query
 * helper on each call, not cached.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public class UriFileSource extends DocumentNode {
    public Context context;
    public Uri uri;

    public UriFileSource(DocumentNode parent, Context context, Uri uri) {
        super(parent);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public String getName() {
        return DocumentQueries.queryName(this.context, this.uri);
    }

    @Override
    public long getLength() {
        return DocumentQueries.queryLength(this.context, this.uri);
    }
}
