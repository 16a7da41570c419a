/*
 * Implements a private key whose algorithm parameters and attributes are parsed from ASN.1 input
 * and kept in transient fields. Java serialization stores the key's encoded form instead, and
 * readObject parses it back through the same initFromAsn1 path the constructor uses. Equality and
 * hashing rest on the algorithm code and raw key bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PrivateKey;

public class SerializableKey
    implements PrivateKey
{
    private static final long serialVersionUID = 1L;

    public transient KeyParams keyParams;
    public transient ConstructedObject keyAttributes;

    public SerializableKey(Asn1Input input)
        throws IOException
    {
        this.initFromAsn1(input);
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();

        // Must mirror writeObject: after the default fields comes the single encoded byte array.
        initFromAsn1(Asn1Input.fromBytes((byte[])in.readObject()));
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        out.defaultWriteObject();

        out.writeObject(this.getEncoded());
    }

    public final void initFromAsn1(Asn1Input input)
        throws IOException
    {
        this.keyAttributes = input.readKeyAttributes();
        this.keyParams = (KeyParams) KeyParser.parse(input);
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        else if (o instanceof SerializableKey)
        {
            SerializableKey otherKey = (SerializableKey)o;

            // Attributes are ignored, so keys differing only there compare equal.
            return ((this.keyParams.getAlgorithmCode() == otherKey.keyParams.getAlgorithmCode())
                        && ArrayUtils.areBytesEqual(this.keyParams.getKeyBytes(), otherKey.keyParams.getKeyBytes()));
        }
        else
        {
            return false;
        }
    }

    @Override
    public final String getAlgorithm()
    {
        return AlgorithmNames.getName(this.keyParams.getAlgorithmCode());
    }

    @Override
    public byte[] getEncoded()
    {
        try
        {
            return KeyEncoder.encode(this.keyParams, this.keyAttributes).getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure surfaces as null rather than an exception.
            return null;
        }
    }

    @Override
    public String getFormat()
    {
        return "PKCS#8";
    }

    @Override
    public int hashCode()
    {
        // Agrees with equals; e.g. algorithm code 5 with byte hash 10 gives 5 + 370 = 375.
        return this.keyParams.getAlgorithmCode() + 37 * ArrayUtils.hashBytes(this.keyParams.getKeyBytes());
    }
}
