/*
 * Global holder for a single Registrar, null until some code assigns it.
 */
package unnamed;

public final class Registry
{
	public static Registrar instance;
}
