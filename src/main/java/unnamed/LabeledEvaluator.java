/*
 * Filter with a fixed label that hands each evaluation context to a pluggable mapper.
 */
package unnamed;

public class LabeledEvaluator extends AbstractFilter
{
	public String label;
	public ContextToDoubleMapper evaluator;
	
	@Override
	public double evaluate(EvaluationContext epmCtx)
	{
		return evaluator.applyAsDouble(epmCtx);
	}
	
	@Override
	public String getLabel()
	{
		return label;
	}
}
