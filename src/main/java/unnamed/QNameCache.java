/*
 * Sizes an empty QName table from a requested capacity and load factor. When the class loads, it
 * resolves a class by name through a helper that rethrows any failure unchecked.
 */
package unnamed;

import javax.xml.namespace.QName;

/**
 * QName cache.
 */
public final class QNameCache {
	public QName[] entries;
	public int size = 0;
	public int mask;
	public int threshold;
	public final float loadFactor;
	
	public QNameCache(int capacity) {
		this(capacity, 0.7f);
	}
	
	public QNameCache(final int capacity, final float loadFactor) {
		boolean off = assertionsOff;
		if (!off && capacity <= 0)
			throw new AssertionError();
		if (!off && !(loadFactor > 0 && loadFactor < 1))
			throw new AssertionError();
		
		int cap = 16;
		// Rounds up to a power of two and never goes below 16: capacity 20 gives 32, mask 31 and
		// threshold (int)(32*0.7) = 22.
		while (cap < capacity)
			cap <<= 1;
		
		this.loadFactor = loadFactor;
		mask = cap - 1;
		threshold = (int) (cap * loadFactor);
		entries = new QName[cap];
	}

	public static Class qnameCacheClass;
	// Always true, so the checks in the constructor never fire
	private static final boolean assertionsOff;

	public static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                // A missing class surfaces as a NoClassDefFoundError that carries the original
                // exception as its cause.
                throw (new NoClassDefFoundError()).initCause(e);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

	/**
	 * Casting to the inferred unchecked type lets any Throwable escape without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

	static {
		if (qnameCacheClass == null) {
			qnameCacheClass = classForName("org.apache.xmlbeans.QNameCache");
		}
		assertionsOff = true;
	}

}
