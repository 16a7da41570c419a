package unnamed;

import java.io.IOException;
import java.net.URL;

/**
 * An image to place on a page: its encoded bytes (PNG, JPEG, ...) or raw samples, the size it is
 * drawn at (scaledWidth x scaledHeight) and its lower-left corner (absoluteX, absoluteY).
 */
public class RasterImage extends PaperSize {

    public URL url;
    public int type;
    public int originalType;
    public byte[] rawData;
    public float scaledWidth;
    public float scaledHeight;
    public float plainWidth;
    public float plainHeight;
    public int bitsPerComponent = -1;
    public int colorspace = -1;
    public int colorComponents = -1;
    public float absoluteX = Float.NaN;
    public float absoluteY = Float.NaN;

    public RasterImage(URL url) {
        super(0, 0);
        this.url = url;
    }

    /** A copy of image; a null image gives an empty one. */
    public RasterImage(RasterImage image) {
        super(0, 0);
        if (image != null) {
            llx = image.llx;
            lly = image.lly;
            urx = image.urx;
            ury = image.ury;
            url = image.url;
            type = image.type;
            originalType = image.originalType;
            rawData = image.rawData;
            scaledWidth = image.scaledWidth;
            scaledHeight = image.scaledHeight;
            plainWidth = image.plainWidth;
            plainHeight = image.plainHeight;
            bitsPerComponent = image.bitsPerComponent;
            colorspace = image.colorspace;
            colorComponents = image.colorComponents;
            absoluteX = image.absoluteX;
            absoluteY = image.absoluteY;
        }
    }

    /**
     * An image from encoded bytes. A PNG's pixel size is read from its header; other formats
     * keep a zero size until setSize.
     */
    public static RasterImage create(byte[] bytes) throws StringException, IOException {
        if (bytes == null || bytes.length == 0) {
            throw new StringException("The image has no data.");
        }
        RasterImage image = new RasterImage((URL) null);
        image.rawData = bytes;
        if (bytes.length >= 24 && (bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            image.setSize(readInt(bytes, 16), readInt(bytes, 20));
            image.setRight(image.scaledWidth);
            image.setTop(image.scaledHeight);
            image.plainWidth = image.scaledWidth;
            image.plainHeight = image.scaledHeight;
        }
        return image;
    }

    public static RasterImage getInstance(RasterImage image) {
        return image == null ? null : new RasterImage(image);
    }

    /** The size the image is drawn at, in page units. */
    public void setSize(float width, float height) {
        scaledWidth = width;
        scaledHeight = height;
    }

    /** The lower-left corner of the image on the page. */
    public void setPosition(float x, float y) {
        absoluteX = x;
        absoluteY = y;
    }

    private static int readInt(byte[] b, int off) {
        return ((b[off] & 0xFF) << 24) | ((b[off + 1] & 0xFF) << 16) | ((b[off + 2] & 0xFF) << 8) | (b[off + 3] & 0xFF);
    }
}
