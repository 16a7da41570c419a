package unnamed;

import android.graphics.PointF;
import android.view.View;

import com.scwang.smart.refresh.layout.util.SmartUtil;

/** Edge checks of a scrolling content view, done by the refresh layout's SmartUtil. */
public final class TouchUtils {
    public static boolean checkStart(View view, PointF touch) {
        return SmartUtil.canRefresh(view, touch);
    }

    public static boolean checkEnd(View view, PointF touch, boolean strict) {
        return SmartUtil.canLoadMore(view, touch, strict);
    }
}
