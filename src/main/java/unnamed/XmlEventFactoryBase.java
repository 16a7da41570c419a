/*
 * Empty abstract subclass of the StAX XMLEventFactory, adding no members.
 */
package unnamed;

import javax.xml.stream.XMLEventFactory;

public abstract class XmlEventFactoryBase extends XMLEventFactory {

}
