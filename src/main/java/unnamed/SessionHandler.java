/*
 * Creates settings from the shared INSTANCE, then configures and starts them.
 */
package unnamed;

public class SessionHandler extends Expression
{
	public Settings3 settings;
	
	public SessionHandler()
	{
		settings=Settings3.INSTANCE.create();
		
		settings.configure();
		settings.start();
		
		throw null;
	}
}
