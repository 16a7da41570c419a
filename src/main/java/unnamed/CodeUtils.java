/*
 * Static helpers for skipping stream bytes, appending a row to a 2-D array, and combining UTF-16
 * surrogate pairs into code points.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class CodeUtils {
    /**
     * Calls skip until len bytes are consumed. It returns quietly as soon as skip reports 0 or
     * less, such as at end of stream, so fewer than len bytes may be skipped.
     */
    public static void skipFully(InputStream in, int len) throws IOException {
        int remaining = len;
        while (remaining > 0) {
            long jump = in.skip((long) remaining);
            if (jump > 0) {
                remaining = (int) (((long) remaining) - jump);
            } else {
                return;
            }
        }
    }

    /**
     * Builds a new array one longer and leaves the input unchanged; only row references are
     * copied. A null input gives a one-row array.
     */
    public static Object[][] appendRow(Object[][] _in, Object[] _row) {
        Object[][] _out = null;
        if (_in == null) {
            _out = new Object[][]{_row};
        } else {
            _out = new Object[_in.length + 1][];
            System.arraycopy(_in, 0, _out, 0, _in.length);
            _out[_in.length] = _row;
        }
        return _out;
    }

    public static int toCodePoint(char _cHigh, char _cLow) {
        // Subtracts the surrogate bases 0xD800 and 0xDC00 without checking the ranges; e.g.
        // 0xD83D, 0xDE00 gives 61*1024 + 512 + 65536 = 128512 (0x1F600). Check with
        // isSurrogatePairAt first.
        return ((_cHigh - 55296) * 1024) + (_cLow - 56320) + 65536;
    }

    public static int codePointAt(String _s, int _index) {
        // Needs index+1 in range, and neither char is range-checked.
        return ((_s.charAt(_index) - 55296) * 1024) + (_s.charAt(_index + 1) - 56320) + 65536;
    }

    public static int codePointAt(char[] _cs, int _index) {
        return ((_cs[_index] - 55296) * 1024) + (_cs[_index + 1] - 56320) + 65536;
    }

    public static boolean isLowSurrogate(char _c) {
        return _c >= '\udc00' && _c <= '\udfff';
    }

    public static boolean isHighSurrogate(char _c) {
        return _c >= '\ud800' && _c <= '\udbff';
    }

    public static boolean isSurrogatePairAt(String _s, int _index) {
        // The index <= length-2 test ensures a second char exists; an empty or one-char string
        // always yields false.
        return _index >= 0 && _index <= _s.length() - 2 && isHighSurrogate(_s.charAt(_index)) && isLowSurrogate(_s.charAt(_index + 1));
    }

    public static boolean isSurrogatePairAt(char[] _cs, int _index) {
        return _index >= 0 && _index <= _cs.length - 2 && isHighSurrogate(_cs[_index]) && isLowSurrogate(_cs[_index + 1]);
    }
}
