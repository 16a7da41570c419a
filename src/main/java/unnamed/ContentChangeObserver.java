package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {

    public final ContentChangeListener listener;

    public ContentChangeObserver(ContentChangeListener listener, Handler handler) {
        // The handler is passed on. With null, onChange runs on the thread that delivers the
        // notification.
        super(handler);
        this.listener = listener;

    }

    @Override
    public final void onChange(boolean selfChange) {
        // Self-changes are forwarded too.
        listener.onContentChanged();
    }

}
