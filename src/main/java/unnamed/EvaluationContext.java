/*
 * Evaluates every evaluator of a ComponentList at construction and stores each labelled result in
 * values under its label; each evaluator receives this context when it is evaluated.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EvaluationContext {
    public final Map<String, Double> values = new HashMap<String, Double>();
    public final Context3 context;
    public final Rect2 resolver;

    public EvaluationContext(ComponentList c, Rect2 resolver, Context3 context) {
        this.context = context;
        this.resolver = resolver;
        // The whole first list runs before the second, and a repeated label keeps the later value.
        for (LabeledEvaluator e: c.firstList) {
            evaluate(e);
        }

        for (LabeledEvaluator e: c.secondList) {
            evaluate(e);
        }
    }

    public double evaluate(AbstractFilter abstractFilter) {
        final double value = abstractFilter.evaluate(this);
        final String label = abstractFilter.getLabel();
        if (label != null) {
            values.put(label, value);
        }

        return value;
    }

    public Rect2 getResolver() {
        return this.resolver;
    }
}
