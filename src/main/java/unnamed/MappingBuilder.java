/*
 * Builds an ExtraData whose entries come from map, ordered by the keys listed in order; isEmpty
 * looks only at order.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Vector;

public class MappingBuilder {
    public Hashtable map = new Hashtable();
    public Vector order = new Vector();

    public ExtraData build() {
        ExtraDataEntry[] entries = new ExtraDataEntry[this.order.size()];

        // A key in order that has no map entry gives a null slot.
        for (int i = 0; i != this.order.size(); ++i) {
            entries[i] = (ExtraDataEntry)this.map.get(this.order.elementAt(i));
        }

        return new ExtraData(entries);
    }

    public boolean isEmpty() {
        return this.order.isEmpty();
    }
}
