/*
 * Represents an end-element event holding the element name and the namespaces declared on it. It
 * is built either from a stream reader's current state or from a name and an iterator. Equality
 * and hashing use the name alone. Output either goes to a sink via writeEndElement or is written
 * as closing-tag text.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.stream.Location;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.Namespace;

public class EndElementEvent extends BaseXmlEvent implements EndElement
{
	public final QName name;
	public final ArrayList<Namespace> namespaces;

	public EndElementEvent(Location loc, XMLStreamReader r) {
		super(loc);
		name = r.getName();
		int nscount = r.getNamespaceCount();
		// A count of zero stores null rather than an empty list; getNamespaces turns null back
		// into an empty iterator.
		if (nscount == 0) {
			namespaces = null;
		} else {
			ArrayList<Namespace> ns = new ArrayList<Namespace>(nscount);
			for (int i = 0; i < nscount; ++i) {
				ns.add(NamespaceEvents.createNamespace
						(loc, r.getNamespacePrefix(i), r.getNamespaceURI(i)));
			}
			namespaces = ns;
		}
	}

	public EndElementEvent(Location loc, QName name, Iterator<Namespace> namespaces)
	{
		super(loc);
		this.name = name;
		// A null or already exhausted iterator also yields null. Otherwise the iterator is drained
		// completely into the list.
		if (namespaces == null || !namespaces.hasNext()) {
			this.namespaces = null;
		} else {
			ArrayList<Namespace> ns = new ArrayList<Namespace>();
			while (namespaces.hasNext()) {
				ns.add(namespaces.next());
			}
			this.namespaces = ns;
		}
	}

	@Override
	public void writeTo(XmlStreamSink ew)
			throws XMLStreamException {
		// Only writeEndElement is called; the sink is given neither the name nor the namespaces.
		ew.writeEndElement();
	}

	@Override
	public EndElement asEndElement() {
		return this;
	}

	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (o == null) return false;
		if (!(o instanceof EndElement)) return false;

		// only the name is compared
		EndElement other = (EndElement) o;
		// Namespace lists are ignored, so two end elements with equal QNames compare equal even
		// when their declarations differ.
		if (getName().equals(other.getName())) {
			return true;
		}
		return false;
	}

	@Override
	public int getEventType() { return END_ELEMENT; }
	@Override
	public QName getName() { return name; }
	@Override
	public Iterator<Namespace> getNamespaces()
	{
		if (namespaces == null) {
			return java.util.Collections.emptyIterator();
		}
		return namespaces.iterator();
	}

	@Override
	public int hashCode() {
		// Hashes the name alone, which keeps it consistent with equals.
		return getName().hashCode();
	}

	@Override
	public boolean isEndElement() {
		return true;
	}

	@Override
	public void writeAsEncodedUnicode(Writer w)
			throws XMLStreamException
	{
		try {
			w.write("</");
			String prefix = name.getPrefix();
			// The prefix is written only when non-empty. For example, prefix "ns" with local part
			// "item" gives </ns:item>, and no namespace URI is written.
			if (prefix != null && prefix.length() > 0) {
				w.write(prefix);
				w.write(':');
			}
			w.write(name.getLocalPart());
			w.write('>');
		} catch (IOException ioe) {
			handleIoException(ioe);
		}
	}
}
