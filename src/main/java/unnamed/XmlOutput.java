package unnamed;

import java.io.IOException;
import java.io.Writer;

import javax.xml.stream.XMLStreamException;

/** Where a stream writer's markup goes: plain text, or attribute values escaped. */
public class XmlOutput {
    public final Writer out;

    public XmlOutput(Writer out) {
        this.out = out;
    }

    public void write(String text) throws XMLStreamException {
        try {
            out.write(text);
        } catch (IOException e) {
            throw new XMLStreamException(e);
        }
    }

    /** Writes a value between double quotes, with &amp;, &lt; and &quot; escaped. */
    public void writeQuoted(String value) throws XMLStreamException {
        StringBuilder sb = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                default:
                    sb.append(c);
            }
        }
        write(sb.append('"').toString());
    }
}
