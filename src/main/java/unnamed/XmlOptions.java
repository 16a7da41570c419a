package unnamed;

import java.util.HashMap;
import java.util.Map;
import javax.xml.namespace.QName;

/**
 * Options for loading and saving XML: flags set by name and named values.
 */
public class XmlOptions {
    public final Map<String, Object> options = new HashMap<>();

    public XmlOptions() {
    }

    public XmlOptions(XmlOptions other) {
        if (other != null) {
            options.putAll(other.options);
        }
    }

    public void put(String option) {
        options.put(option, Boolean.TRUE);
    }

    public void setSaveSuggestedPrefixes(Map<String, String> prefixes) {
        options.put("SAVE_SUGGESTED_PREFIXES", prefixes);
    }

    public void setDocumentElement(QName name) {
        options.put("DOCUMENT_ELEMENT", name);
    }
}
