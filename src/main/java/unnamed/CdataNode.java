/*
 * Writes its text data inside a CDATA section: writeOpen emits the opening marker and the data,
 * and writeClose emits the closing marker.
 */
package unnamed;

import java.io.IOException;

public class CdataNode extends TextNode {

    public CdataNode(String data) {
        super(data);
    }

    @Override
    public String getNodeName() {
        return "#cdata";
    }

    @Override
    public void writeOpen(Appendable accum, int depth, Printer.OutputSettings out) throws IOException {
        accum.append("<![CDATA[").append(getData());
    }

    @Override
    public void writeClose(Appendable accum, int depth, Printer.OutputSettings out) {
        try {
            // writeClose declares no checked exception, so an IOException from the Appendable is
            // rethrown unchecked inside a WrappedIoException.
            accum.append("]]>");
        } catch (IOException e) {
            throw new WrappedIoException(e);
        }
    }
}
