package unnamed;

import java.util.Set;

/**
 *
 * Extend provider base to return a set of supported classes <br>
 */
public abstract class ClassSetProvider extends BaseComponent
{	
    /**
     * Returns null by default; subclasses override it to supply a converter factory.
     */
    public ConverterRegistry.ConverterFactory getConverter()
    {
    	return null;
    }

    public abstract Set< Class< ?>>getSupportedClasses();
}
