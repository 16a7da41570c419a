package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

public final class NamespaceStreamWriter extends NsStreamWriterBase {

    /**
     * Base used when generating namespace prefixes
     */
    public final String rootPrefix;

    /**
     * Lazily instantiated counter for generating namespace prefixes
     * when creating elements and attributes that are bound to a namespace but do not
     * have a known prefix
     */
    public int[] prefixCounter = null;

    /**
     * Current default namespace
     */
    public String defaultNamespace = null;

    /**
     * Prefixes set for namespace URIs (namespace -> prefix)
     */
    public HashMap<String, String> prefixToUri = null;

    public NamespaceStreamWriter(XmlConfig config, XmlOutput out, OutputContext impl) {
        super(config, out, impl);
        rootPrefix = config.getAutoPrefixBase();
    }

    @Override
    public void doSetPrefix(final String prefix, final String uri) {
        // An empty URI removes the prefix
        if (uri == null || uri.length() == 0) {
            if (prefixToUri != null) {
                // The map is keyed by URI, so removal has to scan the values, and removing through
                // the iterator avoids ConcurrentModificationException. Every URI bound to this
                // prefix is dropped.
                for (Iterator<Map.Entry<String, String>> it = prefixToUri.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<String, String> entry = it.next();
                    if (entry.getValue().equals(prefix)) {
                        it.remove();
                    }
                }
            }
        } else {
            // Created only on the first real binding.
            if (prefixToUri == null) {
                prefixToUri = new HashMap<String, String>(16);
            }
            prefixToUri.put(uri, prefix);
        }
    }

    /**
     * Returns prefix to use for given namespace URI, by checking
     * if we already have a valid prefix, or getting a new one
     * from namespace context.
     *
     * @return Prefix to use with specified URI, or null for the default namespace
     */
    public final String resolvePrefix(String ns) {
        // first, do we know the default namespace?
        if (defaultNamespace != null && defaultNamespace.equals(ns)) {
            // Null tells the caller to write the element unprefixed under the default namespace.
            return null;
        }
        // maybe we already have the prefix (backwards lookup)
        if (prefixToUri != null) {
            String prefix = prefixToUri.get(ns);
            if (prefix != null) {
                return prefix;
            }
        }
        // if not, have to create a new one
        if (prefixCounter == null) {
            // One-element array starting at 1, shared by every generatePrefix call on this writer.
            prefixCounter = new int[1];
            prefixCounter[0] = 1;
        }
        return nsContext.generatePrefix(rootNsContext, rootPrefix, prefixCounter);
    }

    /**
     * Returns a name whose prefix is bound to ns. When a declaration is needed, it is written
     * before the mapping is recorded.
     */
    public WriterName qualifiedName(String prefix, String localName, String ns) throws XMLStreamException {
        if (prefix != null && prefix.length() > 0) {
            switch (nsContext.checkPrefix(prefix, ns, rootNsContext)) {
                default:
                    // any other status: a new mapping is needed below
                    break;
                case OK:
                    // everything's fine!
                    return nameFactory.create(prefix, localName);
                case UNBOUND:
                    // need to output namespace declaration right away
                    doWriteNamespace(prefix, ns);
                    nsContext.addMapping(prefix, ns);
                    return nameFactory.create(prefix, localName);
            }
        }

        // either no prefix given, or it is bound to another namespace
        prefix = nsContext.findPrefix(ns, rootNsContext);
        if (prefix == null) { // need to bind and declare a prefix for this namespace
            if (prefixCounter == null) {
                prefixCounter = new int[1];
                prefixCounter[0] = 1;
            }
            // The generated prefix is declared on the open start tag and mapped, so later lookups
            // in this scope find it.
            prefix = nsContext.generatePrefix(rootNsContext, rootPrefix, prefixCounter);
            doWriteNamespace(prefix, ns);
            nsContext.addMapping(prefix, ns);
        }
        return nameFactory.create(prefix, localName);
    }

    /**
     * Writes the start tag; returns true if it was written without a prefix.
     */
    public final boolean writeNamespaceDecl(String prefix, String localName, String ns, boolean isEmpty) throws XMLStreamException {
        // Null and empty prefixes both count as unprefixed. A true result tells writeElementWithNs
        // that the namespace has to become the default.
        if (prefix == null || prefix.length() == 0) {
            checkStartElement(null, localName);
            doWriteStartTag(nameFactory.createLocal(localName), isEmpty, ns);
            return true;
        }
        checkStartElement(prefix, localName);
        doWriteStartTag(nameFactory.create(prefix, localName), isEmpty, ns);
        return false;
    }

    public void writeElementWithNs(String prefix, String localName, String ns, boolean isEmpty) throws XMLStreamException {
        if (ns == null || ns.length() == 0) {
            // no namespace: write unprefixed and clear a non-empty default namespace
            writeNamespaceDecl(null, localName, null, isEmpty);
            // Undeclares an inherited non-empty default, so the element really has no namespace.
            if (!nsContext.isDefaultNsEmpty()) {
                doWriteDefaultNs(ns);
                nsContext.setDefaultNs("");
            }
        } else {
            if (prefix == null) { // "no prefix", need to find or generate
                String foundPrefix = nsContext.findElementPrefix(ns);
                if (foundPrefix != null) { // already got declaration
                    writeNamespaceDecl(foundPrefix, localName, ns, isEmpty);
                    return;
                }
                // resolvePrefix returns null when ns equals defaultNamespace, which sends the
                // element down the default-namespace path below.
                String commonPrefix = resolvePrefix(ns);
                if (writeNamespaceDecl(commonPrefix, localName, ns, isEmpty)) {
                    // written without prefix, so the namespace becomes the default one
                    doWriteDefaultNs(ns);
                    nsContext.setDefaultNs(ns);
                    return;
                }
                // Declarations come after writeNamespaceDecl because they are written as
                // attributes of the start tag just opened.
                doWriteNamespace(commonPrefix, ns);
                nsContext.addMapping(commonPrefix, ns);
                return;
            }
            // Explicit prefix passed: is it bound to the correct ns?
            boolean needRepair = writeNamespaceDecl(prefix, localName, ns, isEmpty);
            boolean ok = nsContext.isPrefixBound(prefix, ns, rootNsContext);
            if (!ok) { // need to declare
                if (needRepair) { // default ns
                    doWriteDefaultNs(ns);
                    nsContext.setDefaultNs(ns);
                } else {
                    doWriteNamespace(prefix, ns);
                    nsContext.addMapping(prefix, ns);
                }
            }
        }
    }

    @Override
    public void setDefaultNamespace(String uri) {
        // Empty is stored as null, so resolvePrefix never treats an empty namespace as the
        // default.
        if (uri == null || uri.length() == 0) { // can remove the mapping
            uri = null;
        }
        defaultNamespace = uri;
    }

    @Override
    public void writeAttribute(String ns, String localName, String value) throws XMLStreamException {
        // Attributes belong inside an open start tag, and the error is raised before any name
        // lookup.
        if (!startElementOpen) { // no open start element?
            NsStreamWriterBase.throwOutputError(WriterErrors.ATTR_WITHOUT_ELEMENT);
        }
        WriterName name;
        // Under XML rules an unprefixed attribute is in no namespace, so a namespaced attribute
        // always needs a prefix. Passing null forces a lookup or a generated prefix.
        if (ns == null || ns.length() == 0) {
            name = nameFactory.createLocal(localName);
        } else { // not default ns; means we need a prefix...
            name = qualifiedName(null, localName, ns);
        }
        doWriteAttr(name, value);
    }

    @Override
    public void writeDefaultNamespace(String uri) throws XMLStreamException {
        if (!startElementOpen) { // no open start element?
            NsStreamWriterBase.throwOutputError(WriterErrors.NS_WITHOUT_ELEMENT);
        }
        if (!nsContext.isDefaultNsSet()) {
            nsContext.setDefaultNs(uri);
            doWriteDefaultNs(uri);
        }
    }

    @Override
    public void writeEmptyElement(String ns, String localName) throws XMLStreamException {
        writeElementWithNs(null, localName, ns, true);
    }

    @Override
    public void writeNamespace(String prefix, String uri) throws XMLStreamException {
        if (prefix == null || prefix.length() == 0) {
            writeDefaultNamespace(uri);
        } else { // non-default
            if (!startElementOpen) { // no open start element?
                NsStreamWriterBase.throwOutputError(WriterErrors.NS_WITHOUT_ELEMENT);
            }
            // Nothing is written when the prefix needs no declaration in the current scope.
            if (nsContext.needsDeclaration(prefix, rootNsContext)) { // need to declare?
                nsContext.addMapping(prefix, uri);
                doWriteNamespace(prefix, uri);
            }
        }
    }

    @Override
    public void writeStartElement(String ns, String localName) throws XMLStreamException {
        writeElementWithNs(null, localName, ns, false);
    }

    @Override
    public void writeEmptyElement(String prefix, String localName, String ns) throws XMLStreamException {
        writeElementWithNs(prefix, localName, ns, true);
    }

    @Override
    public void writeStartElement(String prefix, String localName, String ns) throws XMLStreamException {
        writeElementWithNs(prefix, localName, ns, false);
    }

    @Override
    public void writeAttribute(String prefix, String ns, String localName, String value) throws XMLStreamException {
        if (!startElementOpen) { // no open start element?
            NsStreamWriterBase.throwOutputError(WriterErrors.ATTR_WITHOUT_ELEMENT);
        }
        WriterName name;
        if (ns == null || ns.length() == 0) { // unbound
            name = nameFactory.createLocal(localName);
        } else { // not default ns; prefix is checked against the namespace
            // The given prefix is kept only if qualifiedName accepts it for ns; otherwise another
            // prefix is found or generated.
            name = qualifiedName(prefix, localName, ns);
        }
        doWriteAttr(name, value);
    }
}
