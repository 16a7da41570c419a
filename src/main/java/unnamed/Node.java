package unnamed;

import java.io.IOException;

/**
 * A leaf of a parsed page (text, comment, data) that writes itself out as HTML. Subclasses name
 * themselves through getNodeName or nodeName, one in terms of the other.
 */
public abstract class Node implements Item {
    public String data;
    public String value;

    public String getNodeName() {
        return nodeName();
    }

    public String nodeName() {
        return getNodeName();
    }

    public String getRawData() {
        return data;
    }

    public String coreValue() {
        return value;
    }

    public abstract void outerHtmlHead(Appendable accum, int depth, Printer.OutputSettings out) throws IOException;

    public abstract void outerHtmlTail(Appendable accum, int depth, Printer.OutputSettings out) throws IOException;

    /** A new line and depth times the indent amount of spaces. */
    public void indent(Appendable accum, int depth, Printer.OutputSettings out) throws IOException {
        accum.append('\n');
        for (int i = 0; i < depth * out.indentAmount; i++) {
            accum.append(' ');
        }
    }

    public String outerHtml() {
        StringBuilder accum = new StringBuilder();
        Printer.OutputSettings out = new Printer.OutputSettings();
        try {
            outerHtmlHead(accum, 0, out);
            outerHtmlTail(accum, 0, out);
        } catch (IOException e) {
            throw new WrappedIoException(e);
        }
        return accum.toString();
    }
}
