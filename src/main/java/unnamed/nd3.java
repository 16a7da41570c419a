package unnamed;

/**
 * An immutable set: OooO00o tells whether its hash code is cheap, OooO0Oo
 * iterates, OooOO0O tells whether it is a partial view, OooOOO lists its elements, OooO0OO copies
 * them into an array at an offset and returns the next offset.
 */
public abstract class nd3<E> extends FrozenSet<E> {
    public abstract boolean OooO00o();

    public abstract ne3<E> OooO0Oo();

    public abstract boolean OooOO0O();

    public abstract nc3<E> OooOOO();

    public abstract int OooO0OO(Object[] objArr, int i);
}
