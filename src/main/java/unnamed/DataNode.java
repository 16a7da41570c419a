package unnamed;

import java.io.IOException;

/**
 * A node holding a string of raw data, written out unchanged.
 */
public class DataNode extends Node {

    public DataNode(String data) {
        value = data;
    }
    
    @Override
    public String nodeName() {
        return "#data";
    }

    @Override
    public void outerHtmlHead(Appendable accum,int depth,Printer.OutputSettings out) throws IOException {
        // The data is appended as-is, with no escaping.
        accum.append(getWholeData());
    }

    @Override
    public void outerHtmlTail(Appendable accum,int depth,Printer.OutputSettings out) {}

    /**
     * Get the data contents of this node as a String.
     * @return data
     */
    public String getWholeData() {
        return coreValue();
    }

    @Override
    public String toString() {
        return outerHtml();
    }
    
}
