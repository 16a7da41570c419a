/*
 * Supplies a Flags object from a delegate wrapped by ProviderUtils.memoize. Its static checks each
 * take the Flags from the shared INSTANCE and ask it one question.
 */
package unnamed;

public final class FlagsProvider implements Provider5 {

	public final Provider5<Flags> delegate;

	/**
	 * This is not final, so assigning another FlagsProvider here redirects every static isEnabled
	 * call made afterwards.
	 */
	public static FlagsProvider INSTANCE = new FlagsProvider();

	public FlagsProvider(Provider5<Flags> delegate) {
		this.delegate = ProviderUtils.memoize(delegate);
	}

	public FlagsProvider() {
		// The default source always yields the same DefaultFlags object.
		this(ProviderUtils.ofInstance(new DefaultFlags()));
	}

	public static boolean isEnabled01() { return ((Flags) INSTANCE.get()).isEnabled01(); }
	public static boolean isEnabled02() { return ((Flags) INSTANCE.get()).isEnabled02(); }
	public static boolean isEnabled03() { return ((Flags) INSTANCE.get()).isEnabled03(); }
	public static boolean isEnabled04() { return ((Flags) INSTANCE.get()).isEnabled04(); }

	@Override
	public final Object get() {
		return (Flags) delegate.get();
	}
}
