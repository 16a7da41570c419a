/*
 * apply returns an Expression built from an Expression, ParseState and BaseResource.
 */
package unnamed;

public abstract class Transform2 
{
	public abstract Expression apply(Expression item, ParseState state, BaseResource resource);
}
