/*
 * Holds one XML input, set by the chosen constructor: a parsed element, a StAX stream reader or a
 * StAX event reader; the other two stay null.
 */
package unnamed;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamReader;

public class XmlSource {
	public XmlElement element;
	public XMLStreamReader streamReader;
	public XMLEventReader eventReader;

	public XmlSource(XmlElement element) {
		this.element = element;
	}

	public XmlSource(XMLStreamReader reader) {
		this.streamReader = reader;
	}

	public XmlSource(XMLEventReader reader) {
		this.eventReader = reader;
	}

	public XmlElement getElement() {
		return element;
	}

	/**
	 * False for a source built from an element.
	 */
	public boolean hasReader() {
		return streamReader != null || eventReader != null;
	}
}
