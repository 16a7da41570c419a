/*
 * Abstract base whose nested Listener callback receives the VolumeControl instance.
 */
package unnamed;

public abstract class VolumeControl {

	public static abstract class Listener {
		public abstract void onVolumeChanged(VolumeControl volumeControl);

	}
}
