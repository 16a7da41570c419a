package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The table of names a writer writes; each name is made once and then reused. */
public class OutputContext {
    public final Map<String, WriterName> names = new HashMap<String, WriterName>();

    public WriterName create(String prefix, String localName) {
        String key = prefix + ":" + localName;
        WriterName name = names.get(key);
        if (name == null) {
            name = new WriterName(prefix, localName);
            names.put(key, name);
        }
        return name;
    }

    public WriterName createLocal(String localName) {
        return create("", localName);
    }
}
