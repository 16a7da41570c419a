package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.stream.XMLStreamException;

/**
 * Actual namespace context implementation. In addition to
 * {@link javax.xml.namespace.NamespaceContext} it also
 * allows some probing, as well as dynamic addition of
 * namespace bindings.
 */
public abstract class NamespaceContextBase implements NamespaceContext {
    public NamespaceStack namespaces;

    /**
     * True while namespaces belongs to another context; any write must first copy the stack and
     * clear this flag.
     */
    public boolean sharedStack;

    /**
     * Default namespace URI in force within this scope.
     * Empty Strings denote "no default namespace".
     */
    public String defaultNamespace;

    public NamespaceContext parentContext;

    public NamespaceContextBase() {
        namespaces = null;
        sharedStack = false;
        // Initially no default namespace
        defaultNamespace = "";
        parentContext = null;
    }

    /**
     * Method called to add a namespace binding to this context. A shared
     * stack is copied before it is modified.
     */
    public final void declarePrefix(String prefix, String uri) {
        if (namespaces == null) { // nope, create default stack
            namespaces = NamespaceStack.createDefault();
        } else if (sharedStack) { // can't overwrite shared one, copy it
            namespaces = namespaces.copy();
            sharedStack = false;
        }
        // After the copy step, the binding goes only into this scope's stack and the context that
        // shared it never sees it.
        namespaces.put(prefix, uri);
    }

    /**
     * The same copy-on-write step as declarePrefix runs before the stack, given parentContext,
     * uri and index, produces a prefix.
     */
    public final String generatePrefix(String prefixBase, String uri, int[] index) {
        /* No writing on shared (parent scoped stack), need to copy
         * if that's the case
         */
        if (namespaces == null) {
            namespaces = NamespaceStack.createDefault();
        } else if (sharedStack) {
            namespaces = namespaces.copy();
            sharedStack = false;
        }
        return namespaces.generatePrefix(prefixBase, parentContext, uri, index);
    }

    public final String getDefaultNamespace() {
        return defaultNamespace;
    }

    public final String findPrefix(String uri) {
        String prefix;

        if (namespaces != null && (prefix = namespaces.getPrefix(uri)) != null) {
            // specifically declared within this scope
            return prefix;
        }
        // Let's just delegate to the next parent then
        if (parentContext != null && (prefix = parentContext.getPrefix(uri)) != null
                && prefix.length() > 0) {
            return prefix;
        }
        return null;
    }

    public final void fail(String msg) throws XMLStreamException {
        throw new XMLStreamException(msg);
    }

    /**
     * Checks a prefix against a namespace URI.
     *
     * @return 1 if the binding is already in force, 2 if it conflicts,
     *         0 if the prefix is unbound
     */
    public final int checkNamespace(String prefix, String nsURI, boolean isElement) throws XMLStreamException {
        // A null URI is treated as the empty URI, meaning no namespace.
        if (nsURI == null) {
            nsURI = "";
        }
        // Anything to be done if there is no prefix?
        if (prefix == null || prefix.length() == 0) {
            if (isElement) {
                // Must match the default namespace
                if (nsURI == defaultNamespace || nsURI.equals(defaultNamespace)) {
                    return 1;
                }
                return 2;
            }
            // Otherwise only the empty namespace URI is accepted
            if (nsURI.length() == 0) {
                return 1;
            }
            return 2;
        }
        // Prefix may be for "xml"?
        if ("xml".equals(prefix)) {
            // Ok iff bound to the default URI
            if (!nsURI.equals(XMLConstants.XML_NS_URI)) {
                // fail always throws, so the return below is reached only for the standard XML
                // namespace URI.
                fail("Namespace prefix 'xml' can not be bound to non-default namespace ('" + nsURI + "'); has to be the default '" + XMLConstants.XML_NS_URI + "'");
            }
            return 1;
        }
        // Ok, need to find a matching namespace unfortunately
        String uri;

        if (namespaces != null) {
            uri = namespaces.getNamespaceUri(prefix);
        } else {
            uri = null;
        }
        // Local bindings shadow the parent's; the parent is asked only when this scope has no
        // binding for the prefix.
        if (uri == null) {
            if (parentContext != null) {
                uri = parentContext.getNamespaceURI(prefix);
            }
        }
        // null means prefix is unbound, need to create a new binding
        if (uri == null) {
            return 0;
        }
        // If URI matching, it's ok... (refs can be tested by ==)
        return (uri == nsURI || uri.equals(nsURI)) ? 1 : 2;
    }

    /**
     * A null prefix throws NullPointerException at the length check. The empty prefix is always
     * answered from defaultNamespace, never from the stack or parent.
     */
    @Override
    public final String getNamespaceURI(String prefix) {
        // Default ns binding is easy to check, so:
        if (prefix.length() == 0) {
            return defaultNamespace;
        }
        // And then local scope:
        String uri;

        if (namespaces != null) {
            uri = namespaces.getNamespaceUri(prefix);
            if (uri != null) {
                return uri;
            }
        }
        if (parentContext != null) { // else let's just delegate to the next parent then
            return parentContext.getNamespaceURI(prefix);
        }
        return null;
    }

    /**
     * The default binding wins over local and parent ones; a null nsURI fails that check and falls
     * through to the stack.
     */
    @Override
    public final String getPrefix(String nsURI) {
        if (defaultNamespace.equals(nsURI)) { // default ns is easy to check
            return XMLConstants.DEFAULT_NS_PREFIX;
        }
        // And then local scope:
        String prefix;

        if (namespaces != null) {
            prefix = namespaces.getPrefix(nsURI);
            if (prefix != null) {
                return prefix;
            }
        }
        if (parentContext != null) { // else let's just delegate to the next parent then
            return parentContext.getPrefix(nsURI);
        }
        return null;
    }

    /**
     * Order is the default prefix first, then local prefixes, then parent prefixes not already
     * listed. The parent's empty prefix is always skipped, and l stays null until a match is
     * found.
     */
    @Override
    public final Iterator<String> getPrefixes(String nsURI) {
        List<String> l = null;

        if (defaultNamespace.equals(nsURI)) { // default ns binding should be first
            l = new ArrayList<>();
            l.add(XMLConstants.DEFAULT_NS_PREFIX);
        }

        if (namespaces != null) {
            // The stack may create or extend the list, so its result replaces l.
            l = namespaces.getPrefixes(nsURI, l);
        }

        if (parentContext != null) {
            Iterator<String> it = parentContext.getPrefixes(nsURI);

            while (it.hasNext()) { // ignore default (already checked)
                String prefix = it.next();

                if (prefix.length() == 0) {
                    continue;
                }
                if (l == null) {
                    l = new ArrayList<>();
                } else if (l.contains(prefix)) {
                    continue;
                }
                l.add(prefix);
            }
        }
        if (l == null) {
            return java.util.Collections.emptyIterator();
        }
        return l.iterator();
    }

    /**
     * Copy-constructor sharing the given namespace stack, taking the default
     * namespace and parent context from the source.
     */
    public NamespaceContextBase(NamespaceContextBase src, NamespaceStack stack) {
        // A null stack gives a scope that creates its own default stack on the first write.
        namespaces = stack;
        // it is shared only if not null
        sharedStack = (stack != null);
        defaultNamespace = src.defaultNamespace;
        parentContext = src.parentContext;
    }

}
