/*
 * Wraps an ASN1Enumerated value. fromObject returns an existing wrapper as is, converts other
 * non-null objects through ASN1Enumerated.getInstance, and maps null to null.
 */
package unnamed;

public class KeyWrapper  extends Asn1Object
{
	public ASN1Enumerated content;

	public KeyWrapper(ASN1Enumerated content)
	{
		this.content = content;
	}
	public static KeyWrapper fromObject(Object obj)
	{
		if (obj instanceof KeyWrapper)
		{
			return (KeyWrapper)obj;
		}
		else if (obj != null)
		{
			return new KeyWrapper(
				ASN1Enumerated.getInstance(obj));
		}
		return null;
	}
	@Override
	public Asn1Primitive toASN1Primitive()
	{
		return content;
	}
	public int getSize()
	{
		return content.intValue();
	}
}
