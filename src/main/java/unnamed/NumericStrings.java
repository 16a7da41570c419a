package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.regex.Pattern;

/** Number checks on strings, and bit sets packed into 64-bit words for the report protos. */
public final class NumericStrings {
    private static final Pattern NUMBER = Pattern.compile("-?\\d+(\\.\\d+)?");

    /** A plain decimal number: optional minus, digits, optional fraction. */
    public static boolean isNumeric(String value) {
        return value != null && NUMBER.matcher(value).matches();
    }

    /** Bit i goes to bit i % 64 of word i / 64; trailing zero words are left out. */
    public static List<Long> fromBitSet(BitSet bits) {
        long[] words = bits.toLongArray();
        List<Long> list = new ArrayList<>(words.length);
        for (long word : words) {
            list.add(word);
        }
        return list;
    }
}
