package unnamed;

import java.io.Serializable;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizingSupplier<T> implements Provider5<T>, Serializable
{
	public final Provider5<T> delegate;
	public transient volatile boolean initialized;
	// "value" does not need to be volatile; visibility piggy-backs
	// on volatile read of "initialized".
	@NullableDecl
	public transient T value;

	public MemoizingSupplier(Provider5<T> delegate)
	{
		this.delegate = Preconditions.checkNotNull(delegate);
	}

	@Override
	public final T get()
	{
		// A 2-field variant of Double Checked Locking.
		if (!initialized)
		{
			synchronized (this)
			{
				if (!initialized)
				{
					// The delegate runs at most once, under the lock; a null result is cached like
					// any other.
					T t = delegate.get();
					value = t;
					// Set after value, so a reader that sees true through the volatile read also
					// sees value.
					initialized = true;
					return t;
				}
			}
		}
		return value;
	}

	@Override
	public final String toString()
	{
		Object delegate =
			initialized ? ("<supplier that returned " + value + ">") : this.delegate;
		return "Suppliers.memoize(" + delegate + ")";
	}
}
