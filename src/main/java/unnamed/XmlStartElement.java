/*
 * StAX StartElement event holding a qualified name, attributes keyed by QName, and a list of
 * namespace declarations. Both constructors lead into the QName one, which calls init to set the
 * event type and create the empty map and list that the add methods require. A prefix lookup
 * checks the element's own name first and then the optional NamespaceContext.
 */
package unnamed;

import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;
import javax.xml.namespace.QName;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.Namespace;
import javax.xml.stream.events.StartElement;

public class XmlStartElement extends BaseXmlEvent implements StartElement {

	public Map attributes;
	public NamespaceContext namespaceContext = null;
	public List namespaces;
	public QName name;

	public XmlStartElement(String prefix, String namespaceUri, String localName ) {
		// QName takes the namespace URI, the local part and the prefix in that order, which
		// differs from the order of this constructor's parameters.
		this(new QName(namespaceUri, localName, prefix));
	} //end constructor XmlStartElement(String prefix, String namespaceUri, String localName )

    public void addNamespaces(Iterator iter) {
		if (iter == null) return;

		while ( iter.hasNext() ) {
			// Every element must be a Namespace; anything else throws ClassCastException.
			Namespace namespace = (Namespace) iter.next();
			namespaces.add(namespace);
		} //end while ( iter.hasNext() )
	}

	public void addAttribute(Attribute attr) {

		// Namespace-declaration attributes go to the namespace list, whereas addAttributes below
		// puts every attribute in the map without this check.
		if (attr.isNamespace()) {
			namespaces.add(attr);
		} else {
			// Attributes are keyed by QName, so a later attribute with the same name replaces the
			// earlier one.
			attributes.put(attr.getName(), attr);
		}
	} //end addAttribute(Attribute attr)

    public void addAttributes(Iterator iter) {

		if (iter == null) return;

		while ( iter.hasNext() ) {
			Attribute attr = (Attribute) iter.next();
			attributes.put(attr.getName(), attr);
		} //end while ( iter.hasNext() )
	} //end addAttributes(Iterator iter)

	public void addNamespace(Namespace namespace) {

        if (namespace == null) return;

		namespaces.add(namespace);
	} //end addNamespace(Namespace namespace)

	public String getNamespaceUri() {
		return name.getNamespaceURI();
	} //end getNamespaceUri()

	public XmlStartElement(QName xmlName) {
        super();
		this.name = xmlName;
		init();
	} //end constructor XmlStartElement(QName name)

    public void init() {
		setEventType(START_ELEMENT);
		attributes = new HashMap();
		namespaces = new ArrayList<Namespace>();
    } //end init()

	public String getTagName() {
		// An empty URI yields only the local part; URI urn:a with prefix p and local part b yields
		// ['urn:a']:p:b.
		if ("".equals(name.getNamespaceURI()))
			return name.getLocalPart();
		else if (name.getPrefix() != null)
			return "['" + name.getNamespaceURI() + "']:" + name.getPrefix() + ":" + name.getLocalPart();
		else
			return "['" + name.getNamespaceURI() + "']:" + name.getLocalPart();
	} //end getTagName()

	public void setNamespaceContext(NamespaceContext namespaceContext) {
		this.namespaceContext = namespaceContext;
	} //end setNamespaceContext(NamespaceContext namespaceContext)

	public Attribute getAttributeByName(QName name) {
        if (name == null) return null;
        // Lookup uses QName equality, which compares namespace URI and local part but ignores the
        // prefix.
        return (Attribute) (attributes.get(name));
	} //end getAttributeByName(QName name)

	public Iterator getAttributes() {
        if (attributes != null) {
            Collection values = attributes.values();
            // The order follows the HashMap, not the order in which attributes were added.
            return new DelegatingIterator(values.iterator());
        } else
            return new DelegatingIterator();
    } //end getAttributes()

	public QName getName() {
		return name;
	} //end getName()

	public NamespaceContext getNamespaceContext() {
		return namespaceContext;
	} //end getNamespaceContext()

	/**
	 * The element's own prefix takes precedence: a matching prefix returns the element's URI,
	 * otherwise the namespace context answers when one is set, and null is returned when none is.
	 */
	public String getNamespaceURI(String prefix) {

        if (getNamespaceUri() != null && name.getPrefix().equals(prefix))
            return getNamespaceUri();

        return namespaceContext != null ? namespaceContext.getNamespaceURI(prefix) : null;
	} //end getNamespaceURI(String prefix)

	public Iterator getNamespaces() {
        if (namespaces != null)
            return new DelegatingIterator(namespaces.iterator());
        return new DelegatingIterator();
    } //end getNamespaces()

	public void writeAsEncodedUnicode(Writer writer) {
	}

	public String toString() {
		// Attributes come before namespace declarations, each preceded by one space, and a closing
		// > ends the string.
		String s = "<" + getTagName();
		if (attributes != null) {
            Iterator iter = getAttributes();
			while ( iter.hasNext() ) {
				Attribute attr = (Attribute) iter.next();
				s = s + " " + attr.toString();
			}
		}
		if (namespaces != null) {
			for (Namespace namespace : (List<Namespace>) namespaces) {
				s = s + " " + namespace.toString();
			}
		}
		s = s + ">";
		return s;
	}  //end toString()
} //end class XmlStartElement
