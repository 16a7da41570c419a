/*
 * Holds shared XML parsing settings: a SAX parser factory that is non-validating and
 * namespace-aware, and an entity resolver that answers every external entity with empty input.
 */
package unnamed;

import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class XmlSupport {

  public static LogChannel LOG = LogChannels.forClass(XmlSupport.class);

  // Resolves every external entity to empty content.
  public static final EntityResolver EMPTY_RESOLVER = new EntityResolver() {
    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
      // A new reader is made on each call, so each resolved entity gets its own empty input.
      return new InputSource(new StringReader(""));
    }
  };
  public static final SAXParserFactory SAX_FACTORY;

  static {
    SAX_FACTORY = SAXParserFactory.newInstance();
    SAX_FACTORY.setValidating(false);
    SAX_FACTORY.setNamespaceAware(true);
  }

}
