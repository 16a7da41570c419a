/*
 * Wraps the platform GestureDetector behind the GestureDelegate interface so callers depend only
 * on two calls. Each constructor builds one GestureDetectorImpl, which holds the real detector.
 * touchEvent results and double-tap listener changes are forwarded unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureHelper
{
    public final GestureDelegate impl;

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener, Handler handler)
    {
        impl = new GestureDetectorImpl(context, listener, handler);
    }

    public GestureHelper(Context context, GestureDetector.OnGestureListener listener)
    {
        // Passes a null Handler, which leaves the choice of message thread to GestureDetector.
        this(context, listener, null);
    }

    public boolean onTouchEvent(MotionEvent ev)
    {
        // Returns whatever the detector reports about consuming the event.
        return impl.onTouchEvent(ev);
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener)
    {
        impl.setOnDoubleTapListener(listener);
    }

    public static class GestureDetectorImpl implements GestureDelegate
    {
        public final GestureDetector detector;

        public GestureDetectorImpl(Context context, GestureDetector.OnGestureListener listener, Handler handler)
        {
            detector = new GestureDetector(context, listener, handler);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev)
        {
            return detector.onTouchEvent(ev);
        }

        @Override
        public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener)
        {
            detector.setOnDoubleTapListener(listener);
        }
    }

    public interface GestureDelegate
    {
        boolean onTouchEvent(MotionEvent event);

        void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener);
    }
}
