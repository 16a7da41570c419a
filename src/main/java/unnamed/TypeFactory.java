/*
 * Builds in-memory XML element trees, either empty or parsed from a namespace-aware DOM, and hands
 * them out as dynamic proxies of a generated interface when the calling class is nested in one.
 * Each node is its own invocation handler. Setter calls land in a per-node map, getters check that
 * map first, then a child element with the decapitalized name, then an attribute on the backing
 * DOM element, and otherwise return a zero or null default. Parsed nodes keep their DOM element so
 * that saving can write it back out.
 */
package unnamed;

import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Makes XML nodes of a schema type: new empty ones, or parsed from a stream into a tree of
 * elements. Called from the Factory class nested in a generated interface, the node made
 * implements that interface: its getters read the values its setters stored, then the child
 * element or attribute of the same name.
 */
public final class TypeFactory {
    public static final XmlOptions DEFAULT_XML_OPTIONS = new XmlOptions();

    private TypeFactory() {
    }

    public static XmlNode newInstance(QNameHolder type, XmlOptions options) {
        // The tag comes from the schema type's handle only for a SchemaType; any other holder gets
        // a null tag, which save treats as a container and writes only its children.
        return typed(new ElementNode(type, null, type instanceof SchemaType ? ((SchemaType) type).handle : null));
    }

    public static XmlNode create(QNameHolder type, XmlOptions options) {
        return newInstance(type, options);
    }

    public static XmlNode createInstance(QNameHolder type, XmlOptions options) {
        return newInstance(type, options);
    }

    public static XmlNode parseDocument(InputStream source, QNameHolder type, XmlOptions options) {
        try {
            // Namespace awareness makes getLocalName non-null for parsed elements, so tags are
            // stored without prefixes.
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // External entities and DTDs are read as empty: the document loads no file or host.
            builder.setEntityResolver(XmlSupport.EMPTY_RESOLVER);
            Element root = builder.parse(source).getDocumentElement();
            // The document node holds the root element as its one child.
            ElementNode document = new ElementNode(type, null, null);
            document.children.add(toNode(null, document, root));
            return typed(document);
        } catch (Exception e) {
            // Parser setup, I/O and parse failures all leave as an unchecked exception wrapping
            // the cause.
            throw new IllegalArgumentException(e);
        }
    }

    private static ElementNode toNode(QNameHolder type, ElementNode parent, Element element) {
        // getLocalName is null for elements built without namespace support, so the qualified tag
        // name is the fallback.
        ElementNode node = new ElementNode(type, parent, element.getLocalName() != null ? element.getLocalName() : element.getTagName());
        node.dom = element;
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                node.children.add(toNode(null, node, (Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE) {
                node.text.append(child.getNodeValue());
            }
        }
        return node;
    }

    /** The node as the generated interface whose Factory called, when there is one. */
    private static XmlNode typed(ElementNode node) {
        // The trace starts with this method's own frame, so every leading TypeFactory frame is
        // skipped and only the first outside frame is examined.
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (frame.getClassName().equals(TypeFactory.class.getName())) {
                continue;
            }
            try {
                // The class is loaded without initializing it, only to reach its enclosing type.
                Class<?> owner = Class.forName(frame.getClassName(), false, TypeFactory.class.getClassLoader()).getEnclosingClass();
                if (owner != null && owner.isInterface() && XmlNode.class.isAssignableFrom(owner)) {
                    return node.as(owner);
                }
            } catch (ClassNotFoundException e) {
                // not a class of ours: the node stays untyped
            }
            // Only the nearest caller decides; deeper frames are never consulted.
            break;
        }
        return node;
    }

    /** One element of a document: its tag, text, child elements and the values set on it. */
    public static final class ElementNode implements XmlNode, InvocationHandler {
        public final QNameHolder type;
        public final ElementNode parent;
        public final String tag;
        public final List<ElementNode> children = new ArrayList<>();
        public final StringBuilder text = new StringBuilder();
        /**
         * Keys are the property name after its accessor prefix, e.g. setName stores under "Name".
         */
        public final Map<String, Object> values = new HashMap<>();
        /**
         * Set only for parsed nodes; null for nodes made by newInstance or addNew.
         */
        public Element dom;

        ElementNode(QNameHolder type, ElementNode parent, String tag) {
            this.type = type;
            this.parent = parent;
            this.tag = tag;
        }

        XmlNode as(Class<?> iface) {
            return (XmlNode) Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, this);
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Methods of Object or of any type ElementNode implements run on the handler itself,
            // so accessors like getParent are never read as properties.
            if (method.getDeclaringClass() == Object.class || method.getDeclaringClass().isAssignableFrom(ElementNode.class)) {
                return method.invoke(this, args);
            }
            String name = method.getName();
            Class<?> result = method.getReturnType();
            if (name.startsWith("set") && args != null && args.length == 1) {
                // A stored value, even null, later shadows the document's child text and
                // attributes for the same key.
                values.put(name.substring(3), args[0]);
                return null;
            }
            if (name.startsWith("isSet") && (args == null || args.length == 0)) {
                return values.containsKey(name.substring(5)) || child(name.substring(5)) != null;
            }
            if (name.startsWith("unset")) {
                // Only the stored value is removed; a child element of that name still makes isSet
                // true afterwards.
                values.remove(name.substring(5));
                return null;
            }
            if (name.equals("save") && args != null && args.length > 0 && args[0] instanceof java.io.OutputStream) {
                save((java.io.OutputStream) args[0]);
                return null;
            }
            if (name.startsWith("addNew") && XmlNode.class.isAssignableFrom(result)) {
                // addNewItem appends a child tagged "item", typed as the method's return
                // interface.
                ElementNode made = new ElementNode(null, this, decapitalize(name.substring(6)));
                children.add(made);
                return made.as(result);
            }
            // "isSet" and "unset" were handled above, so here "is" only marks a boolean getter:
            // isActive reads key "Active".
            String key = name.startsWith("get") ? name.substring(3) : name.startsWith("is") ? name.substring(2) : name;
            if (values.containsKey(key)) {
                return values.get(key);
            }
            ElementNode child = child(key);
            // A child is proxied only when the return type is an XmlNode interface, because Proxy
            // can implement interfaces only.
            if (child != null && XmlNode.class.isAssignableFrom(result) && result.isInterface()) {
                return child.as(result);
            }
            if (result == String.class) {
                if (child != null) {
                    return child.text.toString();
                }
                // Example: getId with no stored value and no child "id" returns the DOM attribute
                // "id", or null when it is absent.
                return dom != null && dom.hasAttribute(decapitalize(key)) ? dom.getAttribute(decapitalize(key)) : null;
            }
            // A proxy returning null for a primitive return type throws NullPointerException, so
            // primitives get a zero value.
            return defaultValue(result);
        }

        /** Writes the node as XML: the document it was read from, or its tag, text and children. */
        public void save(java.io.OutputStream out) throws java.io.IOException {
            if (dom != null) {
                try {
                    // Output comes only from this element's DOM subtree, so stored values and
                    // children made by addNew are not written.
                    javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
                            new javax.xml.transform.dom.DOMSource(dom), new javax.xml.transform.stream.StreamResult(out));
                } catch (javax.xml.transform.TransformerException e) {
                    throw new java.io.IOException(e);
                }
                return;
            }
            // The parse document node has a null tag and no DOM, so it writes just its root child.
            if (tag == null) {
                for (ElementNode child : children) {
                    child.save(out);
                }
                return;
            }
            out.write(("<" + tag + ">").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // Ampersands are escaped before angle brackets; the reverse order would turn the new
            // &lt; into &amp;lt;.
            out.write(text.toString().replace("&", "&amp;").replace("<", "&lt;").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            for (ElementNode child : children) {
                child.save(out);
            }
            out.write(("</" + tag + ">").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }

        private ElementNode child(String key) {
            String wanted = decapitalize(key);
            for (ElementNode c : children) {
                // The first child with the matching tag wins; later duplicates are never reached.
                if (wanted.equals(c.tag)) {
                    return c;
                }
            }
            return null;
        }

        private static String decapitalize(String key) {
            return key.isEmpty() ? key : Character.toLowerCase(key.charAt(0)) + key.substring(1);
        }

        private static Object defaultValue(Class<?> result) {
            if (result == boolean.class) {
                return false;
            }
            if (result == int.class) {
                return 0;
            }
            if (result == short.class) {
                return (short) 0;
            }
            if (result == byte.class) {
                return (byte) 0;
            }
            if (result == long.class) {
                return 0L;
            }
            if (result == double.class) {
                return 0.0;
            }
            if (result == float.class) {
                return 0f;
            }
            if (result == char.class) {
                return '\0';
            }
            return null;
        }

        @Override
        public Node getDomNode() {
            return dom;
        }

        @Override
        public XmlNode getParent() {
            return parent;
        }

        @Override
        public XmlNode resolve(XmlNode path) {
            // The path is the argument's string form, which for an ElementNode is its text.
            XmlNode[] found = findChildren(String.valueOf(path));
            return found.length == 0 ? null : found[0];
        }

        /** Children with the given tag; "*" matches any tag and "a/b" walks down level by level. */
        @Override
        public XmlNode[] findChildren(String path) {
            List<ElementNode> level = new ArrayList<>();
            level.add(this);
            // Each step replaces the level with all matching children of the previous level: "a/b"
            // from the root yields every b under every a child.
            for (String step : path.split("/")) {
                List<ElementNode> next = new ArrayList<>();
                for (ElementNode node : level) {
                    for (ElementNode child : node.children) {
                        if (step.equals("*") || child.tag.equals(step)) {
                            next.add(child);
                        }
                    }
                }
                level = next;
            }
            // An empty array, not null, means nothing matched.
            return level.toArray(new XmlNode[0]);
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
