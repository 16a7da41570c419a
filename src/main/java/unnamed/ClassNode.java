package unnamed;

import org.jsoup.nodes.Element;

/**
 * An element of a parsed page: its children are found by id or tag, its value is its value
 * attribute or its text.
 */
public class ClassNode implements Item {
    public final Element element;

    public ClassNode(Element element) {
        this.element = element;
    }

    /** The element with this id, else the first with this tag; null when there is neither. */
    public ClassNode getChild(String name) {
        Element child = element.getElementById(name);
        if (child == null) {
            child = element.selectFirst(name);
        }
        return child == null ? null : new ClassNode(child);
    }

    public String getValue() {
        return element.hasAttr("value") ? element.attr("value") : element.text();
    }
}
