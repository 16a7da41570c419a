package unnamed;

/**
 * A colour with a kind code; the components are kept within 0..1.
 */
public class ColorBase extends Color2 {

    public int type;

    public ColorBase(int type, float red, float green, float blue) {
        super(clamp(red), clamp(green), clamp(blue));
        this.type = type;
    }

    public static float clamp(float v) {
        return v < 0 ? 0f : (v > 1 ? 1f : v);
    }
}
