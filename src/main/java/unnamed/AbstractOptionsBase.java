/*
 * Subclasses are built either from two indexes and two flags, applied through BaseOptions setters,
 * or from an OptionsSource. The type id is fixed at 5, and both the display name and toString come
 * from formatAsString.
 */
package unnamed;

public abstract class AbstractOptionsBase extends BaseOptions
{
  public AbstractOptionsBase(int first, int second, boolean firstFlag, boolean secondFlag)
  {
      setFirstIndex(first);
      setSecondIndex(second);
      setFirstFlag(firstFlag);
      setSecondFlag(secondFlag);
  }

  @Override
  public final int getTypeId()
  {
    return 5;
  }

  @Override
  public final String getDisplayName()
  {
    return formatAsString();
  }

  @Override
  public final String toString()
  {
      // Yields the class name followed by the formatted options in square brackets.
      return new StringBuffer().append(getClass().getName()).append(" [").append(formatAsString()).append("]").toString();
  }

  public AbstractOptionsBase(OptionsSource source)
  {
      super(source);
  }
}
