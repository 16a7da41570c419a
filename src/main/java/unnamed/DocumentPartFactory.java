/*
 * Singleton transform that creates the part object for a parse state. It looks up the part name in
 * PartRegistry and reflectively calls the registered class's (BaseResource, ParseState)
 * constructor. When no class is registered it falls back to a plain Expression.
 */
package unnamed;

/**
 * Instancizes document part type according to the class registration
 */
public final class DocumentPartFactory extends Transform2 {
    public static final AbstractLogger LOGGER = LoggerFactory.getLogger(DocumentPartFactory.class);
    public static final DocumentPartFactory INSTANCE = new DocumentPartFactory();


    public static DocumentPartFactory getInstance() {
		return INSTANCE;
	}


    @Override
    public Expression apply(Expression rootElement, final ParseState parseState, BaseResource callback) {
    	PartDescriptor pd = PartRegistry.findDescriptor(parseState.getPartName());
    	
        // A name with no descriptor, or a descriptor with no class, is logged at level 1 and
        // yields a plain Expression instead of failing.
        if (pd == null || pd.getPartClass() == null) {
            LOGGER.log(1, "using default POIXMLDocumentPart1 for " + parseState.getPartName());
            return new Expression(callback, parseState);
        }
        
        try {
			java.lang.reflect.Constructor<?> c = 
					pd.getPartClass().getDeclaredConstructor(BaseResource.class, ParseState.class);
			return (Expression) c.newInstance(callback, parseState);
		} catch (Exception e) {
			throw new DocumentException(e);
		} 
    }

}
