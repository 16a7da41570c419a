/*
 * A text node renders only its escaped text: the head step writes it and the tail step writes
 * nothing.
 */
package unnamed;

import java.io.IOException;
import org.jsoup.nodes.Entities;

/** A text node: its text is written out HTML-escaped. */
public class TextNode extends Node {

    public TextNode(String text) {
        this.data = text;
    }

    @Override
    public String getNodeName() {
        return "#text";
    }

    public String getData() {
        // Returns the stored text unescaped; escaping happens only when writing.
        return getRawData();
    }

    public void writeOpen(Appendable accum, int depth, Printer.OutputSettings out) throws IOException {
        accum.append(Entities.escape(getData()));
    }

    /**
     * Text has no closing markup, so nothing is written.
     */
    public void writeClose(Appendable accum, int depth, Printer.OutputSettings out) throws IOException {
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, Printer.OutputSettings out) throws IOException {
        writeOpen(accum, depth, out);
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, Printer.OutputSettings out) throws IOException {
        writeClose(accum, depth, out);
    }
}
