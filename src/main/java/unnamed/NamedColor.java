/*
 * Defines a fixed set of named colors, each pairing a name string with an int value, all built
 * once into the static VALUES table when the class loads. Lookup by number goes through fromValue,
 * which asks that table for the matching instance and casts it back to NamedColor. Deserialization
 * also goes through fromValue, so code that reads colors from a stream gets the same instances
 * that the table holds. No public factory creates new values; the table is the single source of
 * instances that the rest of the class relies on.
 */
package unnamed;

public final class NamedColor extends IntEnum {
    /**
     * Kept fixed at 1 so that streams written by this class pass Java's serial version check when
     * they are read back.
     */
    private static final long serialVersionUID = 1;
    /**
     * The 140 entries run from 1 to 140 in alphabetical order of their names, with no gaps, so
     * "aliceBlue" is 1 and "yellowGreen" is 140. Since fromValue and readResolve find colors by
     * their number, a new color needs a number of its own. An existing number should stay with its
     * name, or stored values would resolve to a different color.
     */
    public static final StringEnumTable VALUES = new StringEnumTable(new NamedColor[]{new NamedColor("aliceBlue", 1), new NamedColor("antiqueWhite", 2), new NamedColor("aqua", 3), new NamedColor("aquamarine", 4), new NamedColor("azure", 5), new NamedColor("beige", 6), new NamedColor("bisque", 7), new NamedColor("black", 8), new NamedColor("blanchedAlmond", 9), new NamedColor("blue", 10), new NamedColor("blueViolet", 11), new NamedColor("brown", 12), new NamedColor("burlyWood", 13), new NamedColor("cadetBlue", 14), new NamedColor("chartreuse", 15), new NamedColor("chocolate", 16), new NamedColor("coral", 17), new NamedColor("cornflowerBlue", 18), new NamedColor("cornsilk", 19), new NamedColor("crimson", 20), new NamedColor("cyan", 21), new NamedColor("dkBlue", 22), new NamedColor("dkCyan", 23), new NamedColor("dkGoldenrod", 24), new NamedColor("dkGray", 25), new NamedColor("dkGreen", 26), new NamedColor("dkKhaki", 27), new NamedColor("dkMagenta", 28), new NamedColor("dkOliveGreen", 29), new NamedColor("dkOrange", 30), new NamedColor("dkOrchid", 31), new NamedColor("dkRed", 32), new NamedColor("dkSalmon", 33), new NamedColor("dkSeaGreen", 34), new NamedColor("dkSlateBlue", 35), new NamedColor("dkSlateGray", 36), new NamedColor("dkTurquoise", 37), new NamedColor("dkViolet", 38), new NamedColor("deepPink", 39), new NamedColor("deepSkyBlue", 40), new NamedColor("dimGray", 41), new NamedColor("dodgerBlue", 42), new NamedColor("firebrick", 43), new NamedColor("floralWhite", 44), new NamedColor("forestGreen", 45), new NamedColor("fuchsia", 46), new NamedColor("gainsboro", 47), new NamedColor("ghostWhite", 48), new NamedColor("gold", 49), new NamedColor("goldenrod", 50), new NamedColor("gray", 51), new NamedColor("green", 52), new NamedColor("greenYellow", 53), new NamedColor("honeydew", 54), new NamedColor("hotPink", 55), new NamedColor("indianRed", 56), new NamedColor("indigo", 57), new NamedColor("ivory", 58), new NamedColor("khaki", 59), new NamedColor("lavender", 60), new NamedColor("lavenderBlush", 61), new NamedColor("lawnGreen", 62), new NamedColor("lemonChiffon", 63), new NamedColor("ltBlue", 64), new NamedColor("ltCoral", 65), new NamedColor("ltCyan", 66), new NamedColor("ltGoldenrodYellow", 67), new NamedColor("ltGray", 68), new NamedColor("ltGreen", 69), new NamedColor("ltPink", 70), new NamedColor("ltSalmon", 71), new NamedColor("ltSeaGreen", 72), new NamedColor("ltSkyBlue", 73), new NamedColor("ltSlateGray", 74), new NamedColor("ltSteelBlue", 75), new NamedColor("ltYellow", 76), new NamedColor("lime", 77), new NamedColor("limeGreen", 78), new NamedColor("linen", 79), new NamedColor("magenta", 80), new NamedColor("maroon", 81), new NamedColor("medAquamarine", 82), new NamedColor("medBlue", 83), new NamedColor("medOrchid", 84), new NamedColor("medPurple", 85), new NamedColor("medSeaGreen", 86), new NamedColor("medSlateBlue", 87), new NamedColor("medSpringGreen", 88), new NamedColor("medTurquoise", 89), new NamedColor("medVioletRed", 90), new NamedColor("midnightBlue", 91), new NamedColor("mintCream", 92), new NamedColor("mistyRose", 93), new NamedColor("moccasin", 94), new NamedColor("navajoWhite", 95), new NamedColor("navy", 96), new NamedColor("oldLace", 97), new NamedColor("olive", 98), new NamedColor("oliveDrab", 99), new NamedColor("orange", 100), new NamedColor("orangeRed", 101), new NamedColor("orchid", 102), new NamedColor("paleGoldenrod", 103), new NamedColor("paleGreen", 104), new NamedColor("paleTurquoise", 105), new NamedColor("paleVioletRed", 106), new NamedColor("papayaWhip", 107), new NamedColor("peachPuff", 108), new NamedColor("peru", 109), new NamedColor("pink", 110), new NamedColor("plum", 111), new NamedColor("powderBlue", 112), new NamedColor("purple", 113), new NamedColor("red", 114), new NamedColor("rosyBrown", 115), new NamedColor("royalBlue", 116), new NamedColor("saddleBrown", 117), new NamedColor("salmon", 118), new NamedColor("sandyBrown", 119), new NamedColor("seaGreen", 120), new NamedColor("seaShell", 121), new NamedColor("sienna", 122), new NamedColor("silver", 123), new NamedColor("skyBlue", 124), new NamedColor("slateBlue", 125), new NamedColor("slateGray", 126), new NamedColor("snow", 127), new NamedColor("springGreen", 128), new NamedColor("steelBlue", 129), new NamedColor("tan", 130), new NamedColor("teal", 131), new NamedColor("thistle", 132), new NamedColor("tomato", 133), new NamedColor("turquoise", 134), new NamedColor("violet", 135), new NamedColor("wheat", 136), new NamedColor("white", 137), new NamedColor("whiteSmoke", 138), new NamedColor("yellow", 139), new NamedColor("yellowGreen", 140)});

    /**
     * Passes the name and number to IntEnum; this class keeps no state of its own.
     */
    public NamedColor(String str, int i) {
        super(str, i);
    }

    /**
     * Looks the number up in VALUES and casts the result; for example, fromValue(10) returns the
     * "blue" entry. What comes back for a number outside 1 to 140 depends on
     * StringEnumTable.forInt.
     */
    public static NamedColor fromValue(int i) {
        return (NamedColor) VALUES.forInt(i);
    }

    // Deserialization returns the shared instance for the value.
    private Object readResolve() {
        // Uses the number read from the stream, so the name stored in it plays no part.
        return fromValue(intValue());
    }
}
