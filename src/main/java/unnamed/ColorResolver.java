package unnamed;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the colour an XML node gives: its srgbClr child's hex value; a placeholder colour
 * stands in when the node has none.
 */
public class ColorResolver {
    public final XmlNode node;
    public final Theme theme;
    public final PaintContext placeholder;

    public ColorResolver(XmlNode node, Theme theme, PaintContext placeholder) {
        this.node = node;
        this.theme = theme;
        this.placeholder = placeholder;
    }

    /**
     * The colour, or null when neither the node nor the placeholder holds an RGB value.
     */
    public Color2 resolve() {
        Color2 color = rgbOf(node);
        return color != null || placeholder == null || placeholder == node ? color : rgbOf(placeholder);
    }

    public static Color2 rgbOf(XmlNode node) {
        if (node == null) {
            return null;
        }
        for (XmlNode child : node.findChildren("srgbClr")) {
            Node dom = child.getDomNode();
            if (dom instanceof Element && ((Element) dom).hasAttribute("val")) {
                int rgb = Integer.parseInt(((Element) dom).getAttribute("val"), 16);
                return new Color2((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF);
            }
        }
        return null;
    }
}
