/*
 * Looks up NameTypeHolder items by a string key built with shared static save options, keeping
 * items in a list and their positions in a map while counting lookups and misses. The options are
 * fixed once in the static block, so every key is formed the same way.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpreadsheetXmlWriter extends Expression {
    public static final XmlOptions saveOptions;
    public final List<NameTypeHolder> items = new ArrayList<>();
    public final Map<String, Integer> indexByKey = new HashMap<>();
    public int lookupCount = 0;
    public int missCount = 0;
    public SchemaTypeLoaderHolder store;

    public SpreadsheetXmlWriter() {
        SchemaTypeLoaderHolder schemaTypeLoaderHolder = SchemaTypeLoaderHolder.Factory.create();
        this.store = schemaTypeLoaderHolder;
        schemaTypeLoaderHolder.getAttributeType();
    }

    public int indexOf(NameTypeHolder nameTypeHolder) {
        // Every call counts a lookup; a key absent from indexByKey also counts a miss and ends in
        // an exception instead of an index.
        String keyOf = keyOf(nameTypeHolder);
        this.lookupCount++;
        if (!this.indexByKey.containsKey(keyOf)) {
            this.missCount++;
            this.store.getDocumentType();
            throw null;
        }
        return this.indexByKey.get(keyOf).intValue();
    }

    public final String keyOf(NameTypeHolder nameTypeHolder) {
        return nameTypeHolder.getKey(saveOptions);
    }

    public NameTypeHolder getItem(int i) {
        return this.items.get(i);
    }

    static {
        // Options are set to save inner content with aggressive namespace handling and a default
        // namespace.
        XmlOptions xmlOptions = new XmlOptions();
        saveOptions = xmlOptions;
        xmlOptions.put("SAVE_INNER");
        xmlOptions.put("SAVE_AGGRESSIVE_NAMESPACES");
        xmlOptions.put("SAVE_USE_DEFAULT_NAMESPACE");
        // The empty prefix is suggested for the spreadsheet main namespace, so elements in it are
        // written without a prefix.
        xmlOptions.setSaveSuggestedPrefixes(Collections.singletonMap("", "http://schemas.openxmlformats.org/spreadsheetml/2006/main"));
    }
}
