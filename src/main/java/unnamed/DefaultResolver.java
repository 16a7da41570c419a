/*
 * Declares a resolver that adds nothing and inherits all behavior from BaseResolver.
 */
package unnamed;

public class DefaultResolver extends BaseResolver {

}
