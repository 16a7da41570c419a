package unnamed;

/**
 * Memory accessor backends.
 */
public abstract class MemoryAccessor
{
	/**
	 * Both shared instances are built once at class load, and the getters always return these same
	 * objects.
	 */
	public static final MemoryAccessor UNSAFE_INSTANCE = new UnsafeMemoryAccessor(null);
	public static final MemoryAccessor REFLECTION_INSTANCE = new ReflectionMemoryAccessor(null);
	
	public MemoryAccessor(AccessMarker marker)
	{
		// The marker is ignored; this only runs the no-argument constructor.
		this();
	}
	
	/**
	 * Returns the shared unsafe accessor instance.
	 */
	public static MemoryAccessor getUnsafe()
	{
		return UNSAFE_INSTANCE;
	}
	
	/**
	 * Returns the shared reflection accessor instance.
	 */
	public static MemoryAccessor getReflection()
	{
		return REFLECTION_INSTANCE;
	}
	
	public MemoryAccessor()
	{
	}
	
	public abstract <L> void mergeAt(Object target, Object value, long field);
	
	public abstract void clearField(Object message, long offset);
}
