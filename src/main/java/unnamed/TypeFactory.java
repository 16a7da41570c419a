package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Makes XML nodes of a schema type: new empty ones, or parsed from a stream into a tree of
 * elements.
 */
public final class TypeFactory {
    public static final XmlOptions DEFAULT_XML_OPTIONS = new XmlOptions();

    private TypeFactory() {
    }

    public static XmlNode newInstance(QNameHolder type, XmlOptions options) {
        return new ElementNode(type, null, type instanceof SchemaType ? ((SchemaType) type).handle : null);
    }

    public static XmlNode create(QNameHolder type, XmlOptions options) {
        return newInstance(type, options);
    }

    public static XmlNode createInstance(QNameHolder type, XmlOptions options) {
        return newInstance(type, options);
    }

    public static XmlNode parseDocument(InputStream source, QNameHolder type, XmlOptions options) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(source).getDocumentElement();
            return toNode(type, null, root);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static ElementNode toNode(QNameHolder type, ElementNode parent, Element element) {
        ElementNode node = new ElementNode(type, parent, element.getLocalName() != null ? element.getLocalName() : element.getTagName());
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                node.children.add(toNode(null, node, (Element) child));
            } else if (child.getNodeType() == Node.TEXT_NODE) {
                node.text.append(child.getNodeValue());
            }
        }
        return node;
    }

    /** One element of a document: its tag, text and child elements. */
    public static final class ElementNode implements XmlNode {
        public final QNameHolder type;
        public final ElementNode parent;
        public final String tag;
        public final List<ElementNode> children = new ArrayList<>();
        public final StringBuilder text = new StringBuilder();

        ElementNode(QNameHolder type, ElementNode parent, String tag) {
            this.type = type;
            this.parent = parent;
            this.tag = tag;
        }

        @Override
        public XmlNode getParent() {
            return parent;
        }

        @Override
        public XmlNode resolve(XmlNode path) {
            XmlNode[] found = findChildren(String.valueOf(path));
            return found.length == 0 ? null : found[0];
        }

        @Override
        public XmlNode[] findChildren(String tag) {
            List<XmlNode> found = new ArrayList<>();
            for (ElementNode child : children) {
                if (child.tag.equals(tag)) {
                    found.add(child);
                }
            }
            return found.toArray(new XmlNode[0]);
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }
}
