/*
 * Abstract XMLInputFactory subclass that adds no members of its own.
 */
package unnamed;

import javax.xml.stream.XMLInputFactory;

public abstract class AbstractXmlInputFactory 
    extends XMLInputFactory
{
}
