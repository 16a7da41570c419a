package unnamed;

/**
 * Looks for a property on a shape; visit returns true once it has set the result.
 */
public abstract class ResultVisitor<T> {
    public T result;

    public abstract boolean visit(ShapeNode node);

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
