package unnamed;

import android.os.Handler;

/**
 * Base of the renderers: the handler repaints are posted to, and what the renderer draws for.
 */
public abstract class BaseRenderer {
    public final Handler repaintHandler;
    public final int drawFor;

    public BaseRenderer(Handler repaintHandler, int drawFor) {
        this.repaintHandler = repaintHandler;
        this.drawFor = drawFor;
    }
}
