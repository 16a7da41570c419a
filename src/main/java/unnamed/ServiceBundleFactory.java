package unnamed;

/**
 * Factory for creating ServiceBundle instances.
 */

public final class ServiceBundleFactory implements Provider4<ServiceBundle>
{
	public final Supplier2<Digest> encoderProvider;
	
	public final Supplier2<Digest> decoderProvider;
	
	public final Supplier2<ResultHandler> loggerProvider;
	
	public final Supplier2<EventUploader> parserProvider;
	
	public final Supplier2<JobRunner> executorProvider;
	
	/**
	 * Constructs a factory from the providers of the ServiceBundle arguments.
	 */
	public ServiceBundleFactory(Supplier2<Digest> encoderProvider,
			Supplier2<Digest> decoderProvider,
			Supplier2<ResultHandler> loggerProvider,
			Supplier2<EventUploader> parserProvider,
			Supplier2<JobRunner> executorProvider)
	{
		this.encoderProvider = encoderProvider;
		this.decoderProvider = decoderProvider;
		this.loggerProvider = loggerProvider;
		this.parserProvider = parserProvider;
		this.executorProvider = executorProvider;
	}
	
	/**
	 * Creates a new factory instance.
	 */
	public static ServiceBundleFactory create(Supplier2<Digest> encoderProvider,
			Supplier2<Digest> decoderProvider, Supplier2<ResultHandler> loggerProvider,
			Supplier2<EventUploader> parserProvider, Supplier2<JobRunner> executorProvider)
	{
		// Same as calling the constructor directly; the providers are stored as given.
		return new ServiceBundleFactory(encoderProvider, decoderProvider, loggerProvider, parserProvider,
				executorProvider);
	}
	
	/**
	 * Creates a new instance of ServiceBundle for each call.
	 * 
	 * @return a new instance
	 */
	@Override
	public ServiceBundle get()
	{
		// Each call asks every provider once, in argument order, so each bundle gets its own parts
		// if the providers create new ones.
		return new ServiceBundle(encoderProvider.get(), decoderProvider.get(), loggerProvider.get(),
				parserProvider.get(), executorProvider.get());
	}
}
