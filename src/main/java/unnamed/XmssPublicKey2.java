/*
 * Represents a public key made of a root and a public seed, each one digest length long, plus an
 * integer index. The constructor fills these from a Builder, either by splitting a packed encoding
 * or from separate parts, and checks each length against the digest size in the parameters.
 * toByteArray, which getEncoded also uses, writes the index as a four-byte prefix only when it is
 * nonzero, so keys with index 0 encode to exactly two digest lengths.
 */
package unnamed;

public final class XmssPublicKey2
    extends AsymmetricKey
    implements BinaryEncodable
{
    public final XmssParameters2 params;
    public final byte[] root;
    public final int index;
    public final byte[] publicSeed;

    public XmssPublicKey2(Builder builder)
    {
        super(false, builder.params.getName());
        this.params = builder.params;

        if (params == null) {
            throw new NullPointerException("params == null");
        }
        // n is the digest size in bytes and fixes the length of both root and publicSeed.
        int n = params.getDigestSize();

        byte[] pk = builder.publicKey;
        if (pk != null)
        {
            // Two encodings are accepted: with n = 32, a 64-byte key is root then seed with index
            // 0, and a 68-byte key starts with a four-byte index; any other length is rejected.
            if (pk.length == n + n) {

                index = 0;
                root = ByteArrays.slice(pk, 0, n);
                publicSeed = ByteArrays.slice(pk, n, n);

            } else if (pk.length == 4 + n + n) {
                index = IntPacking.readInt(pk,0);
                // The index fills bytes 0 to 3, so the root starts at offset 4 and the seed at 4 +
                // n.
                root = ByteArrays.slice(pk, 4, n);
                publicSeed = ByteArrays.slice(pk, 4+ n, n);
            }
            else {
                throw new IllegalArgumentException("public key has wrong size");
            }
        }
        else
        {
            if (params.getIndexSource() != null) {
                // The index is read once and stored as a final int, so this key keeps that value.
                index = params.getIndexSource().getIndex();
            } else {
                index = 0;

            }
            if (builder.root != null)
            {
                if (builder.root.length != n)
                {
                    throw new IllegalArgumentException("length of root must be equal to length of digest");
                }
                root = builder.root;

            }
            else {
                // A missing root becomes n zero bytes, so the key always has full-length fields;
                // the seed below follows the same rule.
                root = new byte[n];
            }

            if (builder.publicSeed != null)
            {
                if (builder.publicSeed.length != n) {
                    throw new IllegalArgumentException("length of publicSeed must be equal to length of digest");
                }
                publicSeed = builder.publicSeed;

            }
            else {
                publicSeed = new byte[n];
            }
        }
    }

    public XmssParameters2 getParams()
    {
        return params;
    }

    public byte[] getPublicSeed()
    {
        return ByteArrays.copyOf(publicSeed);
    }

    public byte[] getRoot()
    {
        return ByteArrays.copyOf(root);
    }

    public byte[] toByteArray()
    {

        int n = params.getDigestSize();
        byte[] ret;
        int offset = 0;

        // With n = 32, a key decoded from a 68-byte form whose index is 0 re-encodes to 64 bytes,
        // because index 0 omits the prefix.
        if (index != 0)
        {
            ret = new byte[n + n + 4];
            IntPacking.writeInt(index,ret, 0);
            offset = 4;
        }else
        {
            ret = new byte[n + n];
        }
        ByteArrays.copyInto(ret, root, offset);
        offset += n;
        // offset is now n or 4 + n, which places the seed directly after the root.
        ByteArrays.copyInto(ret, publicSeed, offset);
        return ret;
    }

    public static class Builder
    {

        public final XmssParameters2 params;
        /**
         * Null means the part was not supplied; the constructor then uses publicKey or falls back
         * to zero-filled defaults.
         */
        public byte[] root = null;
        public byte[] publicSeed = null;
        /**
         * When set, publicKey takes precedence, and root and publicSeed are ignored.
         */
        public byte[] publicKey = null;

        public Builder(XmssParameters2 params)
        {
            this.params = params;
        }

        public Builder withPublicKey(byte[] val)
        {
            this.publicKey = ByteArrays.copyOf(val);
            return this;
        }

        public XmssPublicKey2 build()
        {
            return new XmssPublicKey2(this);
        }

        public Builder withPublicSeed(byte[] publicSeed)
        {
            this.publicSeed = ByteArrays.copyOf(publicSeed);
            return this;
        }

        public Builder withRoot(byte[] root)
        {
            this.root = ByteArrays.copyOf(root);
            return this;
        }
    }

    @Override
    public byte[] getEncoded() {
        return toByteArray();
    }
}
