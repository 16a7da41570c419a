package unnamed;

/** A supplier under the name the transport wiring uses; the same thing as ResultSupplier. */
public interface Supplier2<T> extends ResultSupplier<T> {
}
