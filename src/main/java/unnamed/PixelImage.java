/*
 * Builds an image with no source URL from raw sample bytes. It stores size, component count and
 * bits per component in the inherited fields. It throws StringException unless components is 1, 3
 * or 4 and bits per component is 1, 2, 4 or 8.
 */
package unnamed;

import java.net.URL;

public class PixelImage extends RasterImage {

	/**
	 * Creates an image from raw pixel samples.
	 */
	public PixelImage(int width, int height, int components, int bpc, byte[] data) throws StringException {
		super((URL) null);
		this.type = 34;
		// The assignment inside the call sets scaledHeight and passes the same value to setTop in
		// one step; width is handled the same way.
		this.setTop(scaledHeight = height);
		this.setRight(scaledWidth = width);

		if (components != 1 && components != 3 && components != 4)
			throw new StringException("Components must be 1, 3, or 4.");
		if (bpc != 1 && bpc != 2 && bpc != 4 && bpc != 8)
			throw new StringException("Bits-per-component must be 1, 2, 4, or 8.");

		colorComponents = components;
		bitsPerComponent = bpc;
		// The array is stored as passed, not copied.
		rawData = data;
		plainWidth = getWidth();
		plainHeight = getHeight();
	}
}
