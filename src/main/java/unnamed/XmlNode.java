package unnamed;

import java.io.InputStream;

public interface XmlNode extends XmlNodeBase {
    XmlNode getParent();
    XmlNode resolve(XmlNode path);
    XmlNode[] findChildren(String tag);

    /** The DOM node the XML node was read from, if any. */
    default org.w3c.dom.Node getDomNode() {
        return null;
    }

    public final class Loader {
        public static XmlNode load(InputStream source) {
            // Parses with the default loader, passing null for both remaining arguments.
            return SchemaTypeLoader.getDefault().parse(source, null, null);
        }
    }

    @Override
    String toString();
}
