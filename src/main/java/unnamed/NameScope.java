/*
 * Holds a raw name map, two value arrays and a parent with a zero depth; putAllBindings merges a
 * map into bindings and addEntry appends only to primaryEntries.
 */
package unnamed;

import java.util.HashMap;

public class NameScope extends MapAttribute {
    public HashMap bindings = new HashMap<>();

    public ValueArray primaryEntries = new ValueArray();

    public ValueArray secondaryEntries = new ValueArray();

    public PdfContent parent;

    public int depth = 0;

    public NameScope(PdfContent parent) {
        this.parent = parent;
    }

    public void putAllBindings(HashMap lookup) {
        bindings.putAll(lookup);
    }

    public void addEntry(ObjectReference namedObject) {
        primaryEntries.addItem(namedObject);
    }
}
