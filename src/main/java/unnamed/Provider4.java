package unnamed;

/** A factory that makes its instance on each get; the same thing as ResultSupplier. */
public interface Provider4<T> extends Supplier2<T> {
}
