/*
 * Exposes an XmlLocator's position as a StAX Location by forwarding each getter to it.
 */
package unnamed;

import javax.xml.stream.Location;

public class LocationWrapper
        implements Location {
    public final XmlReaderContext reader;
    public final XmlLocator locator;

    public LocationWrapper(XmlReaderContext reader, XmlLocator locator) {
        this.reader = reader;
        this.locator = locator;
    }

    @Override
    public int getCharacterOffset() {
        return locator.getCharacterOffset();
    }

    @Override
    public int getColumnNumber() {
        return locator.getColumnNumber();
    }

    @Override
    public int getLineNumber() {
        return locator.getLineNumber();
    }

    @Override
    public String getPublicId() {
        return locator.getPublicId();
    }

    @Override
    public String getSystemId() {
        // The Location method getSystemId maps onto the locator's getSystemIdentifier.
        return locator.getSystemIdentifier();
    }
}
