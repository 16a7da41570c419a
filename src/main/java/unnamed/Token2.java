package unnamed;

/**
 * A formula token known by its type code.
 */
public abstract class Token2 {
    public final int type;

    public Token2(int type) {
        this.type = type;
    }
}
