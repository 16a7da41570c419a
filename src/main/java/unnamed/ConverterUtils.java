package unnamed;

import java.util.Set;
import java.util.TreeSet;

/** Builds the user-agent string from the library versions a locator and the global registry hold. */
public final class ConverterUtils {
    private ConverterUtils() {
    }

    public static Object convert(ServiceLocator registry) {
        Set<String> parts = new TreeSet<>();
        for (KeyValuePair pair : registry.getAll(KeyValuePair.class)) {
            parts.add(pair.getKey() + "/" + pair.getValue());
        }
        for (KeyValuePair pair : ObserverRegistry.getInstance().getObservers()) {
            parts.add(pair.getKey() + "/" + pair.getValue());
        }
        return String.join(" ", parts);
    }
}
