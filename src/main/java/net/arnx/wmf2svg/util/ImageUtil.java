/*
 * Image conversion goes through one static Converter held by ImageUtil. The default converter
 * rejects a null target type and then returns the input array itself, without re-encoding it.
 */
package net.arnx.wmf2svg.util;

public class ImageUtil {
	private static Converter converter = new ImageIOConverter();

	public static byte[] convert(byte[] image, String dstType, boolean antialiasing) {
		// The field is read once into a local, so the null check and the call use the same
		// converter.
		Converter c = converter;
		if (c == null) {
			throw new UnsupportedOperationException("Image Conversion API(Image IO or GAE Image API) is missing.");
		}
		return c.convert(image, dstType, antialiasing);
	}

	public static interface Converter {
		public byte[] convert(byte[] image, String dstType, boolean antialiasing);
	}

	public static class ImageIOConverter implements Converter {
		@Override
		public byte[] convert(byte[] image, String dstType, boolean antialiasing) {
			// The null check comes first because toLowerCase on null would throw
			// NullPointerException instead.
			if (dstType == null) throw new IllegalArgumentException("dest type is null.");
			dstType = dstType.toLowerCase();
			// No conversion is done; the image is returned unchanged.
			return image;
		}

		/**
		 * A private constructor still lets the enclosing ImageUtil create the default instance,
		 * while other classes cannot.
		 */
		private ImageIOConverter() {
		}
	}
}
