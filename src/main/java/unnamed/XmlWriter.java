/*
 * Serializes a DOM Document to a caller's stream as UTF-8, indented, standalone XML, using one
 * shared TransformerFactory. writeDocument builds a fresh Transformer on each call, sets the
 * output properties before transforming, and reports success as a boolean instead of throwing.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public final class XmlWriter {

    public static final TransformerFactory transformerFactory = TransformerFactory.newInstance();
    /**
     * TransformerFactory instances are not required to be thread-safe, so creating transformers
     * from the shared factory is serialized here; each Transformer is then used by a single call
     * only.
     */
    public synchronized static Transformer newTransformer() throws TransformerConfigurationException {
        return transformerFactory.newTransformer();
    }

    public static boolean writeDocument(Document oDoc, OutputStream out) {
        try {
            Transformer tf = newTransformer();
            DOMSource ds = new DOMSource(oDoc);
            // Closing the result only flushes, so the caller's stream stays open
            StreamResult sr = new StreamResult(new FilterOutputStream(out) {
                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    // Writes the block straight to out instead of using FilterOutputStream's
                    // byte-by-byte loop.
                    out.write(b, off, len);
                }

                @Override
                public void close() throws IOException {
                    out.flush();
                }
            });

            tf.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            tf.setOutputProperty(OutputKeys.INDENT, "yes");
            tf.setOutputProperty(OutputKeys.STANDALONE, "yes");
            tf.transform(ds, sr);
        } catch (TransformerException te) {
            return false;
        }
        return true;
    }

}
