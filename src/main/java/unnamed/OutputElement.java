package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.NamespaceContext;

/**
 * One open element of a stream writer: the prefixes it declares and its default namespace. Lookups
 * go on to the enclosing elements and then to the writer's root namespace context.
 */
public final class OutputElement {
    /** How a prefix stands against a namespace. */
    public enum PrefixStatus {
        OK, UNBOUND, MISBOUND
    }

    public final OutputElement parent;
    public final Map<String, String> prefixToUri = new HashMap<String, String>();
    public String defaultNs;
    public boolean defaultNsSet;

    public OutputElement(OutputElement parent) {
        this.parent = parent;
        this.defaultNs = parent == null ? "" : parent.defaultNs;
    }

    /** The namespace the prefix is bound to here, or null. */
    public String getUri(String prefix, NamespaceContext root) {
        for (OutputElement e = this; e != null; e = e.parent) {
            String uri = e.prefixToUri.get(prefix);
            if (uri != null) {
                return uri;
            }
        }
        if ("xml".equals(prefix)) {
            return "http://www.w3.org/XML/1998/namespace";
        }
        return root == null ? null : root.getNamespaceURI(prefix);
    }

    public PrefixStatus checkPrefix(String prefix, String ns, NamespaceContext root) {
        String uri = getUri(prefix, root);
        if (uri == null || uri.length() == 0) {
            return PrefixStatus.UNBOUND;
        }
        return uri.equals(ns) ? PrefixStatus.OK : PrefixStatus.MISBOUND;
    }

    public boolean isPrefixBound(String prefix, String ns, NamespaceContext root) {
        return checkPrefix(prefix, ns, root) == PrefixStatus.OK;
    }

    /** Whether the prefix is not yet declared on this element itself. */
    public boolean needsDeclaration(String prefix, NamespaceContext root) {
        return !prefixToUri.containsKey(prefix);
    }

    public void addMapping(String prefix, String ns) {
        prefixToUri.put(prefix, ns);
    }

    /** A prefix bound to ns here, or null. */
    public String findPrefix(String ns, NamespaceContext root) {
        for (OutputElement e = this; e != null; e = e.parent) {
            for (Map.Entry<String, String> entry : e.prefixToUri.entrySet()) {
                // a prefix redeclared further in is bound to another namespace
                if (entry.getValue().equals(ns) && ns.equals(getUri(entry.getKey(), root))) {
                    return entry.getKey();
                }
            }
        }
        String prefix = root == null ? null : root.getPrefix(ns);
        return prefix == null || prefix.length() == 0 ? null : prefix;
    }

    /** The prefix an element of namespace ns takes here: "" when ns is the default, else a bound prefix or null. */
    public String findElementPrefix(String ns) {
        if (ns.equals(defaultNs)) {
            return "";
        }
        return findPrefix(ns, null);
    }

    /** A prefix made of base and the counter, not bound on this element, its parents or root; the counter moves on. */
    public String generatePrefix(NamespaceContext root, String base, int[] counter) {
        while (true) {
            String prefix = base + counter[0]++;
            if (getUri(prefix, root) == null) {
                return prefix;
            }
        }
    }

    public boolean isDefaultNsEmpty() {
        return defaultNs == null || defaultNs.length() == 0;
    }

    /** Whether this element declared its default namespace itself. */
    public boolean isDefaultNsSet() {
        return defaultNsSet;
    }

    public void setDefaultNs(String ns) {
        defaultNs = ns;
        defaultNsSet = true;
    }
}
