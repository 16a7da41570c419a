package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A part of an office document: the package part it is read from and the parts it relates to.
 */
public class Expression {
    public BaseResource part;
    public ParseState relation;
    public ResourceRequest pkg;
    public Expression parent;
    public final List<Expression> relations = new ArrayList<>();

    public Expression() {
    }

    public Expression(BaseResource part, ParseState relation) {
        this.part = part;
        this.relation = relation;
    }

    public Expression(ResourceRequest pkg) {
        this.pkg = pkg;
    }

    public BaseResource resolveKey() {
        return part;
    }

    /** The part this part was reached from, or null for the document itself. */
    public Expression getConfig() {
        return parent;
    }

    public List<Expression> getExpressions() {
        return relations;
    }

    /**
     * Lets the transformer make each related part once, keyed by its package part, and walks on
     * into the parts it makes.
     */
    public void collectInto(Transform2 transformer, Map<BaseResource, Expression> expanded) throws ConversionException {
        for (int i = 0; i < relations.size(); i++) {
            Expression related = relations.get(i);
            BaseResource key = related.resolveKey();
            if (key != null && expanded.containsKey(key)) {
                relations.set(i, expanded.get(key));
                continue;
            }
            Expression made = transformer.apply(this, related.relation, key);
            made.parent = this;
            relations.set(i, made);
            if (key != null) {
                expanded.put(key, made);
            }
            made.collectInto(transformer, expanded);
        }
    }

    /** Called once every part has been read; a part that needs its relations ready does its work here. */
    public void finishTraversal() {
        for (Expression related : relations) {
            related.finishTraversal();
        }
    }
}
