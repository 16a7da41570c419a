package unnamed;

import android.view.View;

/** Decides whether a content view is at its start or end edge. */
public interface TouchFilter {
    boolean isStartTouch(View view);

    boolean isEndTouch(View view);
}
