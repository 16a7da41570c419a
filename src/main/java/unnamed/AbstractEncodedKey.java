package unnamed;

public abstract class AbstractEncodedKey
    extends BaseOption
    implements BinaryEncodable
{
  /**
   * The private flag goes unchanged to BaseOption; subclasses must supply getEncoded.
   */
  public AbstractEncodedKey(boolean isPrivate)
  {
    super(isPrivate);
  }

  /**
   * Returns the encoded representation of the key.
   */
  @Override
  public abstract byte[] getEncoded();
}
