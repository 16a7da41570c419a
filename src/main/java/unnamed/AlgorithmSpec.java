/*
 * Defines four fixed parameter sets, each holding a code, width, step, mask, shift, checksum value
 * and one shared object identifier, and indexes them by code so fromCode can return the set for a
 * given number. The static block creates the four constants before the map, because the map reads
 * them while it is filled.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AlgorithmSpec {

    public static final AlgorithmSpec TYPE_ONE;
    public static final AlgorithmSpec TYPE_TWO;
    public static final AlgorithmSpec TYPE_THREE;
    public static final AlgorithmSpec TYPE_FOUR;

    public static final Map<Object, AlgorithmSpec> BY_CODE;

    static {
        ASN1ObjectIdentifier oid = NistOidConstants.nistArc2Sub1;
        // Masks are sums of shifted bits: here 256 + 8 + 1 = 265, and the next rows give 128 + 4 +
        // 1 = 133, 64 + 2 + 1 = 67 and 32 + 2 = 34.
        TYPE_ONE = new AlgorithmSpec(1, 32, 1, (1 << 8) | (1 << 3) | 1, 7, 8516, oid);
        TYPE_TWO = new AlgorithmSpec(2, 32, 2, (1 << 7) | (1 << 2) | 1, 6, 4292, oid);
        TYPE_THREE = new AlgorithmSpec(3, 32, 4, (1 << 6) | (1 << 1) | 1, 4, 2180, oid);
        TYPE_FOUR = new AlgorithmSpec(4, 32, 8, (1 << 5) | (1 << 1), 0, 1124, oid);
        // Keys are the int codes 1 through 4, boxed to Integer; fromCode boxes its argument the
        // same way, so fromCode(3) finds TYPE_THREE and any other code gives null.
        BY_CODE = new HashMap<Object, AlgorithmSpec>() {{
            AlgorithmSpec t1 = TYPE_ONE;
            put(codeOf(t1), t1);
            AlgorithmSpec t2 = TYPE_TWO;
            put(codeOf(t2), t2);
            AlgorithmSpec t3 = TYPE_THREE;
            put(codeOf(t3), t3);
            AlgorithmSpec t4 = TYPE_FOUR;
            put(codeOf(t4), t4);
        }};
    }

    public final int code;
    public final int width;
    public final int step;
    public final int mask;
    public final int shift;
    public final int checksum;
    public final ASN1ObjectIdentifier oid;

    public AlgorithmSpec(int code, int width, int step, int mask, int shift, int checksum, ASN1ObjectIdentifier oid) {
        this.code = code;
        this.width = width;
        this.step = step;
        this.mask = mask;
        this.shift = shift;
        this.checksum = checksum;
        this.oid = oid;
    }

    public static int codeOf(AlgorithmSpec a) {
        return a.code;
    }

    public static AlgorithmSpec fromCode(int code) {
        return BY_CODE.get(code);
    }

    public ASN1ObjectIdentifier getOid() {
        return oid;
    }

    public int getWidth() {
        return width;
    }

    public int getMask() {
        return mask;
    }

    public int getCode() {
        return code;
    }

    public int getStep() {
        return step;
    }
}
