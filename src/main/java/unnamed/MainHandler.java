package unnamed;

import android.os.Handler;
import android.os.Looper;

/** A Handler on the given looper (the main one, for delayed tasks). */
public final class MainHandler extends Handler {
    public MainHandler(Looper looper) {
        super(looper);
    }
}
