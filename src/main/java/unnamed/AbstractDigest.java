package unnamed;

/**
 * A worksheet function token: the function's index in the registry, the operand class of its
 * result, the operand classes of its parameters and the number of arguments it takes.
 */
public abstract class AbstractDigest extends ArrayJoiner {
    public final int id;
    public final int digestLength;
    public final byte[] spec;
    public final int mode;

    public AbstractDigest(int id, int digestLength, byte[] spec, int mode) {
        this.id = id;
        this.digestLength = digestLength;
        this.spec = spec;
        this.mode = mode;
    }

    /** The registry index of the named function, or -1 for an unknown name. */
    public static short idOf(String name) {
        return ItemRegistry.getIdByName(name);
    }

    public abstract int getCode();

    /** The function's name, or "" when the registry does not know its index. */
    public String getName() {
        DigestSpec entry = ItemRegistry.getById(id);
        return entry == null ? "" : entry.getName();
    }

    /** The number of arguments. */
    @Override
    public int getLength() {
        return mode;
    }

    /** The function call: its name and the arguments in parentheses, separated by commas. */
    @Override
    public String join(String[] arr) {
        StringBuilder sb = new StringBuilder(getName()).append('(');
        for (int i = 0; i < arr.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            sb.append(arr[i]);
        }
        return sb.append(')').toString();
    }
}
