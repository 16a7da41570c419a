package unnamed;

/** A ResultSupplier, adding nothing; the transport wiring takes its suppliers as this type. */
public interface Supplier2<T> extends ResultSupplier<T> {
}
