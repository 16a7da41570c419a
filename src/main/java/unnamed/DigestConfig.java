/*
 * Describes a raw 1-bit image of the given width and height, with an optional key and its MD5
 * digest.
 */
package unnamed;

import java.net.URL;
import java.security.MessageDigest;

public class DigestConfig extends RasterImage {
	public byte[] key;
	public byte[] keyDigest;
	public DigestConfig() {
		super((RasterImage) null);
	}
	public byte[] getKey() {
		return key;
	}


	public DigestConfig(int RES, int SCREENH, byte[] SCREENS, byte[]k) {
		super((URL)null);
		type = 36;
		originalType = 9;
		setTop(scaledHeight = SCREENH);
		setRight(scaledWidth = RES);
		bitsPerComponent = 1;
		colorspace = 1;
		rawData = SCREENS;
		plainWidth = getWidth();
		plainHeight = getHeight();
		if (k != null) {
			key = k;
			// If the digest cannot be computed, the exception is swallowed, so key is set while
			// keyDigest stays null.
			try {
				MessageDigest hash = MessageDigest.getInstance("MD5");
				hash.update(key);
				keyDigest = hash.digest();
			} catch (Exception e) {

			}
		}

	
	}
}
