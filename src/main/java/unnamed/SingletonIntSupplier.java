/*
 * Shared provider whose get boxes the int returned by TransportDefaults.getSchemaVersion on each
 * call, without keeping a copy of its own.
 */
package unnamed;

public final class SingletonIntSupplier implements Provider4<Integer> {

	public static final SingletonIntSupplier INSTANCE = new SingletonIntSupplier();

	public static SingletonIntSupplier getInstance() {
		return INSTANCE;
	}

	public static int getCachedValue() {
		return TransportDefaults.getSchemaVersion();
	}

	@Override
	public Integer get() {
		return getCachedValue();
	}
}
