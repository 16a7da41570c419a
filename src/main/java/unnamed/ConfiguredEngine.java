/*
 * Concrete AbstractKeyEngine that passes its repository and session straight to the superclass
 * constructor.
 */
package unnamed;

public class ConfiguredEngine
  extends AbstractKeyEngine
{
  public ConfiguredEngine(Repository rep,
                                   AbstractSession cache)
  {
    super(rep, cache);
  }
}
