/*
 * Holds parsed components in items, along with two evaluator lists, and iterates over items in
 * list order. The constructor calls the parser's begin, readHeader and skipSeparator in that order
 * before it checks hasNext.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ComponentList implements Iterable<ComponentItem> {
    public List<LabeledEvaluator> firstList  = new ArrayList<LabeledEvaluator>();
    public List<LabeledEvaluator> secondList = new ArrayList<LabeledEvaluator>();

    public List<ComponentItem> items = new ArrayList<ComponentItem>();
    public ComponentItem head;

    public ComponentList(ShapeParser parser) {
        parser.begin();
        parser.readHeader();
        parser.skipSeparator();
        if (parser.hasNext()) {
            parser.next();
            this.head = new ComponentItem();
            throw (new NullPointerException());
        }
    }

    /**
     * Returns the list's own iterator, so removing through it also removes from items.
     */
    @Override
    public Iterator<ComponentItem> iterator() {
        return this.items.iterator();
    }

}
