package unnamed;

import java.util.LinkedHashMap;

/**
 * An insertion-ordered String-to-Object map that adds only one static logger, shared by all
 * instances.
 */
public class LoggingHashMap extends LinkedHashMap<String, Object> {
    public static final AbstractLogger logger = LoggerFactory.getLogger(LoggingHashMap.class);
}
