/*
 * Represents a color packed into one int as alpha, red, green and blue bytes, with range checks
 * when it is built. The float constructors scale 0–1 values to bytes and pass them to the int
 * constructor, then also keep the float channels. The getters, equals, hashCode and toString all
 * read the packed rgb field. Shared named constants cover common colors, and each lowercase name
 * points to the same instance as its uppercase one.
 */
package unnamed;

import java.io.Serializable;

public class Color2 implements Serializable, FillPaint {

    private static final long serialVersionUID = 118526816881161077L;
    /**
     * Packed as 0xAARRGGBB; for example (255, 0, 0) with no alpha argument gives 0xFFFF0000,
     * because the three-argument constructor sets alpha to 0xFF.
     */
    public int rgb;
    public float alpha;
    /**
     * Only the float constructors fill these, and they also set alpha; both arrays are the same
     * three-element instance.
     */
    public float components[], fComponents[];

    public Color2(int r, int g, int b, int a) {
        // Masking rejects any value outside 0–255, negatives included: 256 & 0xFF is 0, which
        // differs from 256, so the exception is thrown.
        if(((r & 0xFF) != r) || ((g & 0xFF) != g) || ((b & 0xFF) != b) || ((a & 0xFF) != a))
            throw new IllegalArgumentException(Messages.getMessage("awt.109"));
        rgb = (a << 24) | (r << 16) | (g << 8) | (b << 0);
    }

    public Color2(int r, int g, int b) {
        if(((r & 0xFF) != r) || ((g & 0xFF) != g) || ((b & 0xFF) != b))
            throw new IllegalArgumentException(Messages.getMessage("awt.109"));
        rgb = (0xFF << 24) | (r << 16) | (g << 8) | (b << 0);
    }

    public Color2(float r, float g, float b, float a)
    {
        // Each channel is scaled and rounded, so 0.5 becomes (int) 128.0 = 128; a value such as
        // 1.1 gives 281, which the int constructor rejects.
        this((int)(r * 255 + 0.5), (int)(g * 255 + 0.5), (int)(b * 255 + 0.5), (int)(a * 255 + 0.5));
        alpha = a;
        fComponents = components = new float[3];
        components[0] = r;
        components[1] = g;
        components[2] = b;
    }

    public Color2(float r, float g, float b)
    {
        this(r, g, b, 1.0f);
    }
    public int getBlue() {
        return (rgb >> 0) & 0xFF;
    }

    public int getGreen() {
        return (rgb >> 8) & 0xFF;
    }

    public int getRed() {
        return (rgb >> 16) & 0xFF;
    }

    public boolean equals(Object obj) {
        // Compares the whole packed int, so two colors that differ only in alpha are not equal;
        // the float arrays take no part.
        return obj instanceof Color2 && ((Color2) obj).rgb == rgb;
    }

    public int hashCode() {
        return rgb;
    }

    public String toString() {
        // Alpha is not printed.
        return new StringBuilder(getClass().getName()).append("[r=").append(getRed()).append(",g=").append(getGreen()).append(",b=").append(getBlue()).append("]").toString();
    }

    public static final Color2 WHITE = new Color2(255, 255, 255);
    public static final Color2 white = WHITE;
    public static final Color2 LIGHT_GRAY = new Color2(192, 192, 192);
    public static final Color2 lightGray = LIGHT_GRAY;
    public static final Color2 GRAY = new Color2(128, 128, 128);
    public static final Color2 gray = GRAY;
    public static final Color2 DARK_GRAY = new Color2(64, 64, 64);
    public static final Color2 darkGray = DARK_GRAY;
    public static final Color2 BLACK = new Color2(0, 0, 0);
    public static final Color2 black = BLACK;
    public static final Color2 RED = new Color2(255, 0, 0);
    public static final Color2 red = RED;
    public static final Color2 PINK = new Color2(255, 175, 175);
    public static final Color2 pink = PINK;
    public static final Color2 ORANGE = new Color2(255, 200, 0);
    public static final Color2 orange = ORANGE;
    public static final Color2 YELLOW = new Color2(255, 255, 0);
    public static final Color2 yellow = YELLOW;
    public static final Color2 GREEN = new Color2(0, 255, 0);
    public static final Color2 green = GREEN;
    public static final Color2 MAGENTA = new Color2(255, 0, 255);
    public static final Color2 magenta = MAGENTA;
    public static final Color2 CYAN = new Color2(0, 255, 255);
    public static final Color2 cyan = CYAN;
    public static final Color2 BLUE = new Color2(0, 0, 255);
    public static final Color2 blue = BLUE;

}
