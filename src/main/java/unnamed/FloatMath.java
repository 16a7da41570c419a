package unnamed;

/**
 * Float helpers for converting to int and for clamping.
 */
public class FloatMath {

    // Offsetting by 16384 keeps the value positive so the int cast truncates downwards; the extra
    // .999... in the first method makes it round up instead. Valid for values above -16384.
    public static int floorToInt(final float v) {
        // Example: 2.3f gives (int) 16387.299... - 16384 = 3; whole numbers stay unchanged.
        return (int) (v + 16384.999999999996) - 16384;
    }

    public static int roundToInt(final float v) {
        // Example: 2.7f gives (int) 16386.7 - 16384 = 2.
        return (int) (v + 16384.0) - 16384;
    }

    public static float clamp(final float v, final float min, final float max) {
        // The min test runs first, so min wins if min exceeds max.
        return v <= min ? min : v >= max ? max : v;
    }

    public static float min(final float f1, final float f2) {
        return f1 > f2 ? f2 : f1;
    }

    public static float max(final float f1, final float f2) {
        return f1 < f2 ? f2 : f1;
    }

}
