/*
 * Final BaseRenderer subclass whose draw takes Graphics2D, a repaint flag and a Handler; its
 * constructor passes null and 0.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import net.talbevio.awt.Graphics2D;

public final class GraphicsDrawer extends BaseRenderer {

	public void draw(Graphics2D g, AtomicBoolean isRepaintingLarge,
			Handler repaintHandler, int drawFor) {
		throw null;
	}

	protected GraphicsDrawer() {
		super(null, 0);
	}

}
