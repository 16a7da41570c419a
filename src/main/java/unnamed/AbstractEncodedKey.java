package unnamed;

public abstract class AbstractEncodedKey
    extends KeyBase
    implements BinaryEncodable
{
  /**
   * The private flag goes unchanged to KeyBase; subclasses must supply getEncoded.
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
