/*
 * Captures a flag, URI, name and type so that running the task later passes them, with the owning
 * dispatcher, to the static dispatch method.
 */
package unnamed;

import android.net.Uri;

public final class UriTask implements Runnable {
    public final UriDispatcher owner;
    public final boolean flag;
    public final Uri uri;
    public final String name;
    public final String type;

    public UriTask(UriDispatcher owner, boolean flag, Uri uri, String name, String type) {
        this.owner = owner;
        this.flag = flag;
        this.uri = uri;
        this.name = name;
        this.type = type;
    }

    @Override
    public final void run() {
        UriDispatcher.dispatch(this.owner, this.flag, this.uri, this.name, this.type);
    }
}
