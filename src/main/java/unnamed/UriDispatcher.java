package unnamed;

import android.net.Uri;

/** Passes a URI with its name and type to its listener. */
public class UriDispatcher {
    public interface Listener {
        void onUri(boolean flag, Uri uri, String name, String type);
    }

    public Listener listener;

    public static void dispatch(UriDispatcher dispatcher, boolean flag, Uri uri, String name, String type) {
        if (dispatcher.listener != null) {
            dispatcher.listener.onUri(flag, uri, name, type);
        }
    }
}
