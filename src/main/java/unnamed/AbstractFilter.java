package unnamed;

/**
 * A formula of a shape path: evaluated in a context, and known by its label.
 */
public abstract class AbstractFilter {
    public abstract double evaluate(EvaluationContext context);

    public abstract String getLabel();
}
