/*
 * Builds a StAX namespace event stamped with the given location; a null or empty prefix gives a
 * default-namespace declaration instead of a prefixed one.
 */
package unnamed;

import javax.xml.stream.Location;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.events.Namespace;

/**
 * Makes namespace-declaration events.
 */
public final class NamespaceEvents {
    private NamespaceEvents() {
    }

    public static Namespace createNamespace(Location location, String prefix, String uri) {
        XMLEventFactory factory = XMLEventFactory.newInstance();
        factory.setLocation(location);
        return prefix == null || prefix.isEmpty() ? factory.createNamespace(uri) : factory.createNamespace(prefix, uri);
    }
}
