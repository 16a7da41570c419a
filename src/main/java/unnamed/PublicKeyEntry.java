/*
 * Holds a PublicKeyData as a key entry, and equality, matching, cloning and hashing all defer to
 * that data.
 */
package unnamed;

import java.math.BigInteger;

public class PublicKeyEntry
    extends KeyEntryBase
{
    public PublicKeyData key;

    public PublicKeyEntry(
        ConverterSequence algorithm,
        BigInteger pubkey)
    {
        this(algorithm, pubkey, null);
    }

    public PublicKeyEntry(
        ConverterSequence algorithm,
        BigInteger pubkey,
        byte[] parameters)
    {
        this(new PublicKeyData(algorithm, pubkey, parameters));
    }

    public PublicKeyEntry(byte[] data)
    {
        // The bytes become the parameters argument, with no algorithm and no key value.
        this(null, null, data);
    }

    public PublicKeyEntry(PublicKeyData keyData)
    {
        super(2);

        this.key = keyData;
    }

    @Override
    public boolean matches(
        Object pgpKeyIdentifier)
    {
        if (pgpKeyIdentifier instanceof MultiValueHandler)
        {
            MultiValueHandler pgpPublicKey = (MultiValueHandler)pgpKeyIdentifier;

            // A handler matches when its entry equals this one, which under equals means it has
            // equal key data.
            return pgpPublicKey.getEntry().equals(this);
        }

        return key.matches(pgpKeyIdentifier);
    }

    @Override
    public Object clone()
    {
        // The clone gets the same key reference, not a copy.
        return new PublicKeyEntry(key);
    }

    @Override
    public boolean equals(
        Object o)
    {
        if (!(o instanceof PublicKeyEntry))
        {
            return false;
        }

        PublicKeyEntry other = (PublicKeyEntry)o;

        // Only key is compared, and hashCode uses key too, so equal entries hash alike.
        return this.key.equals(other.key);
    }

    @Override
    public int hashCode()
    {
        return key.hashCode();
    }
}
