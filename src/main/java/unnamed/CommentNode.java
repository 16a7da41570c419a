/*
 * Represents a comment node whose stored data is written between comment markers when the node is
 * serialized; the closing step writes nothing.
 */
package unnamed;

import java.io.IOException;

public class CommentNode extends Node {
    public CommentNode(String comment) {
        this.data = comment;
    }

    @Override
    public String getNodeName() {
        return "#comment";
    }

    @Override
    public void outerHtmlHead(Appendable accum, int depth, Printer.OutputSettings out) throws IOException {
        // Indentation is added only when pretty printing is on, so compact output places the
        // comment inline.
        if (out.isPrettyPrint()) {
            indent(accum, depth, out);
        }
        accum.append("<!--").append(this.getData()).append("-->");
    }

    @Override
    public void outerHtmlTail(Appendable accum, int depth, Printer.OutputSettings out) {
    }

    public String getData() {
        return this.getRawData();
    }

    @Override
    public String toString() {
        return this.outerHtml();
    }
}
