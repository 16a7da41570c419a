/*
 * Represents an ASN.1 object identifier held as its dotted decimal string, and converts it to and
 * from the base-128 content octets that go under universal tag 6. Instances come from a validated
 * string, from a parent plus a branch, or from raw content bytes that are decoded into the string.
 * getEncodedBytes builds the octets once and caches them in encodedBytes, which encodedLength,
 * encode and intern all read. A shared concurrent map, OIDS, is keyed by content bytes; intern
 * uses it to return one canonical instance per identifier, and fromBytesCached reuses entries from
 * it. Equality and hashing use only the dotted string.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class ASN1ObjectIdentifier
    extends Asn1Primitive
{

    /**
     * Dotted decimal form, for example "1.2.840". Equality, hashing and toString all rely on it.
     */
    public final String identifierString;

    /**
     * Content octets without tag or length. This is null until getEncodedBytes fills it, except
     * after the byte[] constructor, which stores a copy of its input here.
     */
    public byte[] encodedBytes;

    /**
     * With explicit tagging, or when the tagged content already decoded as an OID, the inner
     * object is converted normally. Otherwise the implicit tag hides the type, so the inner
     * object's raw octets are read and decoded as OID contents.
     */
    public static ASN1ObjectIdentifier getInstanceTagged(Asn1Tagged tagged, boolean explicit)
    {
        Asn1Primitive o = tagged.getObject();

        if (explicit || o instanceof ASN1ObjectIdentifier)
        {
            return getInstance(o);
        }
        else
        {
            /*
             * look up the cached instance for the raw contents
             */
            return fromBytesCached(ASN1OctetString.getInstance(o).getOctets());
        }
    }

    /**
     * return an OID from the passed in object
     *
     * @param obj an ASN1ObjectIdentifier or an Object that can be converted into one.
     * @return an ASN1ObjectIdentifier instance, or null.
     * @throws IllegalArgumentException if the object cannot be converted.
     */
    public static ASN1ObjectIdentifier getInstance(Object obj)
    {
        // A null argument skips this block, and the cast below returns null. An encodable is
        // accepted when its primitive is an OID, and a byte array is parsed as a full tagged
        // encoding. Anything else, including an encodable whose primitive is not an OID, ends in
        // IllegalArgumentException.
        if (obj != null && !(obj instanceof ASN1ObjectIdentifier))
        {
            if (obj instanceof Asn1Encodable2)
            {
                Asn1Primitive primitive = ((Asn1Encodable2)obj).toASN1Primitive();

                if (primitive instanceof ASN1ObjectIdentifier)
                {
                    return (ASN1ObjectIdentifier)primitive;
                }
            }

            if (obj instanceof byte[]) {
                byte[] encoded = (byte[])obj;
                try
                {
                    return (ASN1ObjectIdentifier)Asn1Primitive.fromByteArray(encoded);
                }
                catch (IOException e)
                {
                    // A parse failure is reported as IllegalArgumentException, keeping the
                    // IOException message.
                    throw new IllegalArgumentException("failed to construct object identifier from byte[]: " + e.getMessage());
                }
            }

            throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
        }

        return (ASN1ObjectIdentifier)obj;
    }

    /**
     * The string must pass isValidOid. The encoded form is left null and is computed on first use.
     */
    public ASN1ObjectIdentifier(
        String identifier)
    {
        if (identifier == null)
        {
            throw new NullPointerException("'identifier' cannot be null");
        }
        if (!isValidOid(identifier))
        {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }

        this.identifierString = identifier;
    }

    /**
     * Decodes content octets. Each subidentifier is a run of bytes whose high bit marks
     * continuation, with the low seven bits accumulated most significant first, and the first
     * subidentifier packs two arcs as 40*X+Y. Example: 0x2A 0x86 0x48 gives 42, read as "1.2"
     * because 42 lies between 40 and 79. Then (6<<7)+72 = 840, giving "1.2.840".
     */
    public ASN1ObjectIdentifier(
        byte[] bytes)
    {
        StringBuffer objId = new StringBuffer();
        long value = 0;
        BigInteger bigValue = null;
        boolean first = true;

        for (int i = 0; i != bytes.length; i++)
        {
            int b = bytes[i] & 0xff;

            // While the accumulated value stays at or below this bound, adding seven bits and
            // shifting by seven cannot overflow a long. Past it, the rest of the subidentifier
            // continues in a BigInteger.
            if (value <= 0x00ffffffffffff80L)
            {
                value += (b & 0x7f);
                if ((b & 0x80) == 0)                 // end of number reached
                {
                    // Values 0 to 39 mean first arc 0, 40 to 79 mean arc 1, and 80 or more mean
                    // arc 2 with the remainder as the second arc. This is why a second arc under
                    // arc 2 can be large.
                    if (first)
                    {
                        if (value < 40)
                        {
                            objId.append('0');
                        }
                        else if (value < 80)
                        {
                            objId.append('1');
                            value -= 40;
                        }
                        else
                        {
                            objId.append('2');
                            value -= 80;
                        }
                        first = false;
                    }

                    objId.append('.');
                    objId.append(value);
                    value = 0;
                }
                else
                {
                    // More bytes follow for this subidentifier, so the shift makes room for the
                    // next seven bits.
                    value <<= 7;
                }
            }
            else
            {
                if (bigValue == null)
                {
                    // The big value starts from what the long had accumulated, so no high bits are
                    // lost.
                    bigValue = BigInteger.valueOf(value);
                }
                bigValue = bigValue.or(BigInteger.valueOf(b & 0x7f));
                if ((b & 0x80) == 0)
                {
                    // A first subidentifier this large is far above 80, so only arc 2 is possible.
                    if (first)
                    {
                        objId.append('2');
                        bigValue = bigValue.subtract(BigInteger.valueOf(80));
                        first = false;
                    }

                    objId.append('.');
                    objId.append(bigValue);
                    bigValue = null;
                    // Both accumulators are reset so the next subidentifier starts in the long
                    // path again.
                    value = 0;
                }
                else
                {
                    bigValue = bigValue.shiftLeft(7);
                }
            }
        }

        this.identifierString = objId.toString();
        // A copy of the input is kept as the cached encoding, so getEncodedBytes need not
        // re-encode it.
        this.encodedBytes = ArrayUtils.cloneBytes(bytes);
    }

    /**
     * Only the branch text is validated here; the parent's string is used as it is, and the
     * encoding is built later.
     */
    public ASN1ObjectIdentifier(
        ASN1ObjectIdentifier oid,
        String branch)
    {
        if (!isValidBranch(branch, 0))
        {
            throw new IllegalArgumentException("string " + branch + " not a valid OID branch");
        }

        this.identifierString = oid.getId() + "." + branch;
    }

    /**
     * Return the OID as a string.
     * 
     * @return the string representation of the OID carried by this object.
     */
    public String getId()
    {
        return identifierString;
    }

    /**
     * Return a branch of the current OID.
     * 
     * @return an OID based on this one extended by branch appended to it.
     */
    public ASN1ObjectIdentifier branch(String branchID)
    {
        return new ASN1ObjectIdentifier(this, branchID);
    }

    /**
     * True only for proper descendants: the parent string must be a prefix followed directly by a
     * dot. So "1.2.840" descends from "1.2", but "1.20" does not, and an OID is not its own
     * descendant.
     */
    public boolean isDescendantOf(ASN1ObjectIdentifier oid)
    {
        String id = this.getId(), oidId = oid.getId();

        return id.length() > oidId.length()
            && id.charAt(oidId.length()) == '.'
            && id.startsWith(oidId);
    }

    @Override
    public int encodedLength()
    {
        int length = getEncodedBytes().length;
        // One tag byte, then the DER length field, then the content octets.
        return 1 + DerLength.lengthOfLength(length) + length;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException
    {
        out.writeEncoded(withTag, 6, getEncodedBytes());
    }

    /**
     * Synchronized so concurrent callers share one cached array. The cached array itself is
     * returned, not a copy.
     */
    public final synchronized byte[] getEncodedBytes()
    {
        if (encodedBytes == null)
        {
            ByteArrayOutputStream bOut = new ByteArrayOutputStream();
            writeEncoded(bOut);
            this.encodedBytes = bOut.toByteArray();
        }
        return encodedBytes;
    }

    /**
     * Map key that compares byte arrays by content. The hash is computed once in the constructor
     * and the array is kept by reference, so changing the array afterwards would break lookups.
     */
    public static class ByteArrayKey
    {
        public final int hash;
        public final byte[] bytes;

        public ByteArrayKey(byte[] bytes)
        {
            this.hash = ArrayUtils.hashBytes(bytes);
            this.bytes = bytes;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ByteArrayKey)) {
                return false;
            }

            return ArrayUtils.areBytesEqual(bytes, ((ByteArrayKey)obj).bytes);
        }

        @Override
        public int hashCode() {
            return hash;
        }
    }

    public static final ConcurrentMap<ByteArrayKey, ASN1ObjectIdentifier> OIDS = new ConcurrentHashMap<ByteArrayKey, ASN1ObjectIdentifier>();

    /**
     * Returns the instance registered through intern for these content bytes. If none is
     * registered, it decodes a fresh instance, which is not added to OIDS.
     */
    public static ASN1ObjectIdentifier fromBytesCached(byte[] bytes)
    {
        ByteArrayKey key = new ByteArrayKey(bytes);
        ASN1ObjectIdentifier oid = OIDS.get(key);
        if (oid == null) {
            oid = new ASN1ObjectIdentifier(bytes);
        }
        return oid;
    }

    /**
     * Replace the current OID with the cached equivalent if it exists.
     * 
     * @return the cached equivalent, if there is one, otherwise the current OID.
     */
    public ASN1ObjectIdentifier intern()
    {
        ByteArrayKey key = new ByteArrayKey(this.getEncodedBytes());

        ASN1ObjectIdentifier oid = OIDS.get(key);
        if (oid == null)
        {
            // putIfAbsent makes racing callers agree: whichever instance got into the map first is
            // returned to all of them.
            ASN1ObjectIdentifier temp = OIDS.putIfAbsent(key, this);
            oid = (temp != null) ? temp : this;
        }
        return oid;
    }

    /**
     * Writes the content octets: the first two arcs are combined as 40*first+second, then each
     * later arc is written as a base-128 subidentifier. Tokens of at most 18 digits always fit in
     * a long; longer ones go through BigInteger. Example: "1.2.840" writes 42 (0x2A), then 840 as
     * 0x86 0x48.
     */
    public final void writeEncoded(ByteArrayOutputStream bOut)
    {
        DotTokenizer tok = new DotTokenizer(identifierString);
        int first = Integer.valueOf(tok.next()).intValue() * 40;

        String secondToken = tok.next();
        if (secondToken.length() <= 18)
        {
            writeLong(bOut, first + Long.parseLong(secondToken));
        }
        else
        {
            writeBigInteger(bOut, new BigInteger(secondToken).add(BigInteger.valueOf(first)));
        }

        while (tok.hasNext())
        {
            String token = tok.next();
            if (token.length() <= 18)
            {
                writeLong(bOut, Long.parseLong(token));
            }
            else
            {
                writeBigInteger(bOut, new BigInteger(token));
            }
        }
    }

    /**
     * Emits the value in base 128, most significant group first, with the high bit set on every
     * byte but the last. The buffer fills from the end: for 840, tmp[8]=72 (0x48), then 840>>7=6
     * gives tmp[7]=0x86, and the two used bytes are written. Nine bytes cover the 63 bits of any
     * non-negative long.
     */
    public final void writeLong(ByteArrayOutputStream bOut, long value)
    {
        byte[] tmp = new byte[9];
        int tp = tmp.length;

        tmp[--tp] = (byte)((int)value & 0x7F);
        while (value >= (1L << 7))
        {
            value >>= 7;
            tmp[--tp] = (byte)((int)value & 0x7F | 0x80);
        }

        bOut.write(tmp, tp, tmp.length - tp);
    }

    public final void writeBigInteger(ByteArrayOutputStream bOut, BigInteger value)
    {
        // byteCount is the bit length divided by 7, rounded up. Zero has bit length 0, so it is
        // written as a single zero byte. Otherwise each byte is filled from the low end with the
        // continuation bit set, and then the last byte's bit is cleared.
        int byteCount = (value.bitLength() + 6) / 7;
        if (byteCount == 0)
        {
            bOut.write(0);
        }
        else
        {
            BigInteger tmpValue = value;
            byte[] tmp = new byte[byteCount];
            for (int i = byteCount - 1; i >= 0; i--)
            {
                tmp[i] = (byte)((tmpValue.intValue() & 0x7F) | 0x80);
                tmpValue = tmpValue.shiftRight(7);
            }
            tmp[byteCount - 1] &= 0x7F;
            bOut.write(tmp, 0, tmp.length);
        }
    }

    /*
     * Every dot-separated component from start on must be a non-empty
     * decimal number without a leading zero.
     */
    public static boolean isValidBranch(String branch, int start)
    {
        // Components are scanned right to left, and digitCount holds the length of the component
        // being read.
        int digitCount = 0;

        int pos = branch.length();
        while (--pos >= start)
        {
            char ch = branch.charAt(pos);

            if (ch == '.')
            {
                // A dot is rejected if it ends an empty component, or a multi-digit component
                // whose first digit (just after this dot) is '0', as in "1..2" or "1.02".
                if (0 == digitCount
                    || (digitCount > 1 && branch.charAt(pos + 1) == '0'))
                {
                    return false;
                }

                digitCount = 0;
            }
            else if ('0' <= ch && ch <= '9')
            {
                ++digitCount;
            }
            else
            {
                return false;
            }
        }

        // After the loop, pos is start-1, so pos+1 is the first character of the leftmost
        // component, which gets the same checks. An empty branch fails here.
        if (0 == digitCount
            || (digitCount > 1 && branch.charAt(pos + 1) == '0'))
        {
            return false;
        }

        return true;
    }

    /**
     * Requires a one-digit first arc of 0, 1 or 2 followed by a dot, then a valid branch from
     * index 2. "1.2.840" passes, while "3.1", "12.3" and "1." fail.
     */
    public static boolean isValidOid(String identifier)
    {
        if (identifier.length() < 3 || identifier.charAt(1) != '.')
        {
            return false;
        }

        char first = identifier.charAt(0);
        if (first < '0' || first > '2')
        {
            return false;
        }

        return isValidBranch(identifier, 2);
    }

    /**
     * Matches asn1Equals, which also compares only the dotted string.
     */
    @Override
    public int hashCode()
    {
        return identifierString.hashCode();
    }

    @Override
    public boolean asn1Equals(
        Asn1Primitive o)
    {
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof ASN1ObjectIdentifier))
        {
            return false;
        }

        return identifierString.equals(((ASN1ObjectIdentifier)o).identifierString);
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }

    @Override
    public String toString()
    {
        return getId();
    }
}
