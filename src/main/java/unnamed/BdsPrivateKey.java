/*
 * Holds a private key made of an index, four digest-sized byte arrays and a BdsState, created
 * through the nested Builder. The constructor takes one of two paths. It either imports everything
 * from one packed byte array (Builder.bdsState, which also needs Builder.xmss), or assembles the
 * parts from separate builder fields, using zero-filled arrays and a new state where parts are
 * absent. serialize writes the same packed layout that the import path reads: an index of (height
 * + 7) / 8 bytes, then secretKeySeed, secretKeyPrf, publicSeed and root of n bytes each, then the
 * serialized state.
 */
package unnamed;

import java.io.IOException;

public final class BdsPrivateKey extends AsymmetricKey implements BinaryEncodable {

    public final XmssParameters2 params;

    public final byte[] secretKeySeed;
    public final byte[] secretKeyPrf;
    public final byte[] publicSeed;
    public final byte[] root;

    /**
     * Volatile, so a new state or index written by one thread is visible to other threads reading
     * it.
     */
    public volatile BdsState state;
    public volatile long index;

    public BdsPrivateKey(Builder builder) {
        super(true, Builder.getParams(builder).getOid());
        params = Builder.getParams(builder);
        if (params == null) {
            throw new NullPointerException("params == null");
        }
        // n is the required length of each of the four byte arrays on both paths.
        int n = params.getDigestSize();
        byte[] privateKeyBytes = Builder.getBdsState(builder);
        if (privateKeyBytes != null) {
            if (Builder.getXmss(builder) == null) {
                throw new NullPointerException("xmss == null");
            }
            /* import */
            int maxHeight = params.getHeight();
            // The index width rounds the height up to whole bytes: height 10 gives (10 + 7) / 8 =
            // 2 bytes, and height 20 gives 3.
            int size = (maxHeight + 7) / 8;
            index = ByteArrays.bytesToLong(privateKeyBytes, 0, size);
            // The index read from the leading bytes must pass ByteArrays.isValidIndex for this
            // height, or import fails.
            if (!ByteArrays.isValidIndex(maxHeight, index)) {
                throw new IllegalArgumentException("index out of bounds");
            }
            int position = size;
            // Each field takes the next n bytes. With size 2 and n 32, secretKeySeed spans bytes 2
            // to 33, secretKeyPrf 34 to 65, publicSeed 66 to 97 and root 98 to 129, and the state
            // starts at 130.
            secretKeySeed = ByteArrays.copyRange(privateKeyBytes, position, n);
            position += n;
            secretKeyPrf = ByteArrays.copyRange(privateKeyBytes, position, n);
            position += n;
            publicSeed = ByteArrays.copyRange(privateKeyBytes, position, n);
            position += n;
            root = ByteArrays.copyRange(privateKeyBytes, position, n);
            position += n;
            /* BDS state */
            byte[] bdsStateBinary = ByteArrays.copyRange(privateKeyBytes, position, privateKeyBytes.length - position);
            try {
                BdsState bds = (BdsState) ByteArrays.deserialize(bdsStateBinary, BdsState.class);
                // The deserialized state is restored with the WOTS parameters from xmss, which is
                // why xmss must be non-null on this path.
                state = bds.restore(Builder.getXmss(builder).getWotsParameters());
            } catch (IOException e) {
                // Both deserialization failures surface as IllegalArgumentException and keep the
                // original cause.
                throw new IllegalArgumentException(e.getMessage(), e);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
        } else {
            index = Builder.getIndex(builder);
            byte[] builderSecretKeySeed = Builder.getSecretKeySeed(builder);
            // A supplied array must be exactly n bytes, and a missing one becomes n zero bytes.
            // secretKeyPrf, publicSeed and root below follow the same rule.
            if (builderSecretKeySeed != null) {
                if (builderSecretKeySeed.length != n) {
                    throw new IllegalArgumentException("size of secretKeySeed needs to be equal size of digest");
                }
                this.secretKeySeed = builderSecretKeySeed;
            } else {
                this.secretKeySeed = new byte[n];
            }
            byte[] builderSecretKeyPrf = Builder.getSecretKeyPrf(builder);
            if (builderSecretKeyPrf != null) {
                if (builderSecretKeyPrf.length != n) {
                    throw new IllegalArgumentException("size of secretKeyPRF needs to be equal size of digest");
                }
                this.secretKeyPrf = builderSecretKeyPrf;
            } else {
                this.secretKeyPrf = new byte[n];
            }
            byte[] builderPublicSeed = Builder.getPublicSeed(builder);
            if (builderPublicSeed != null) {
                if (builderPublicSeed.length != n) {
                    throw new IllegalArgumentException("size of publicSeed needs to be equal size of digest");
                }
                publicSeed = builderPublicSeed;
            } else {
                publicSeed = new byte[n];
            }
            byte[] builderRoot = Builder.getRoot(builder);
            if (builderRoot != null) {
                if (builderRoot.length != n) {
                    throw new IllegalArgumentException("size of root needs to be equal size of digest");
                }
                root = builderRoot;
            } else {
                root = new byte[n];
            }
            BdsState builderBds = Builder.getState(builder);
            if (builderBds == null) {
                long globalIndex = Builder.getIndex(builder);
                /* no BDS state has been provided, initialize a new one */
                if (ByteArrays.isValidIndex(params.getHeight(), globalIndex) &&
                        builderPublicSeed != null && builderSecretKeySeed != null) {
                    builderBds = new BdsState(params, Builder.getIndex(builder),
                            builderPublicSeed, builderSecretKeySeed);
                } else {
                    builderBds = new BdsState(Builder.getMaxIndex(builder) + 1L);
                }
            }
            state = builderBds;
            /* a max index, if set, must match the index of the state */
            if (Builder.getMaxIndex(builder) >= 0 &&
                    Builder.getMaxIndex(builder) != state.getIndex()) {
                throw new IllegalArgumentException("maxIndex set but not reflected in state");
            }
        }
    }

    public XmssParameters2 getParams() {
        return params;
    }

    /**
     * The fixed part is size + 4n bytes: with height 10 and n 32 that is 2 + 128 = 130 bytes,
     * followed by the state bytes. The lock is held for the whole method, so the index and state
     * are read together.
     */
    public byte[] serialize() {
        synchronized (this) {
            int n = params.getDigestSize();
            int size = (params.getHeight() + 7) / 8;
            byte[] out = new byte[size + n + n + n + n];
            // The index is written in the same size-byte width that the import path reads back.
            byte[] currentIndex = ByteArrays.longToBytes(index, size);
            ByteArrays.writeBytes(out, currentIndex, 0);
            int position = size;
            ByteArrays.writeBytes(out, secretKeySeed, position);
            position += n;
            ByteArrays.writeBytes(out, secretKeyPrf, position);
            position += n;
            ByteArrays.writeBytes(out, publicSeed, position);
            position += n;
            ByteArrays.writeBytes(out, root, position);
            try {
                // A failure to serialize the state is thrown as an unchecked
                // IllegalStateException.
                byte[] bdsState = ByteArrays.toByteArray(state);
                return ArrayUtils.concat(out, bdsState);
            } catch (IOException e) {
                throw new IllegalStateException("error serializing bds state: " + e.getMessage(), e);
            }
        }
    }

    @Override
    public byte[] getEncoded() {
        // This takes the same monitor that serialize takes. Java monitors are reentrant, so the
        // nested lock does not block.
        synchronized (this) {
            return serialize();
        }
    }

    /**
     * Mutable holder read once by the BdsPrivateKey constructor. A non-null bdsState selects the
     * import path; otherwise the individual fields are used, with null, index 0 and maxIndex -1
     * meaning not supplied.
     */
    public static class Builder {

        /*
         * Optional fields.
         */
        public long index = 0L;
        /**
         * Values of 0 or more are checked against the state's index, and -1 leaves the check off.
         */
        public long maxIndex = -1L;
        public byte[] secretKeySeed = null;
        public byte[] secretKeyPrf = null;
        public byte[] publicSeed = null;
        public byte[] root = null;
        public BdsState state = null;

        /*
         * Private structure or tree parameters.
         */
        public byte[] bdsState = null;
        /**
         * Needed only when bdsState is set; the import path throws if it is null.
         */
        public XmssParameters xmss = null;
        public final XmssParameters2 params;

        public Builder(XmssParameters2 params) {
            this.params = params;
        }

        public static BdsState getState(Builder b) {
            return b.state;
        }

        public static XmssParameters2 getParams(Builder b) {
            return b.params;
        }

        public static byte[] getBdsState(Builder b) {
            return b.bdsState;
        }

        public static XmssParameters getXmss(Builder b) {
            return b.xmss;
        }

        public static long getIndex(Builder b) {
            return b.index;
        }

        public static byte[] getSecretKeyPrf(Builder b) {
            return b.secretKeyPrf;
        }

        public static byte[] getSecretKeySeed(Builder b) {
            return b.secretKeySeed;
        }

        public static byte[] getPublicSeed(Builder b) {
            return b.publicSeed;
        }

        public static byte[] getRoot(Builder b) {
            return b.root;
        }

        public static long getMaxIndex(Builder b) {
            return b.maxIndex;
        }

        public BdsPrivateKey build() {
            return new BdsPrivateKey(this);
        }

        public Builder withState(BdsState val) {
            // A state whose index is 0 is replaced by a new BdsState built from it and (1 <<
            // height) - 1, for example 1023 for height 10. Any other state is stored as given.
            if (val.getIndex() == 0L) {
                this.state = new BdsState(val, ((1L << params.getHeight()) - 1L));
            } else {
                this.state = val;
            }
            return this;
        }

        public Builder withMaxIndex(long val) {
            this.maxIndex = val;
            return this;
        }

        public Builder withIndex(long val) {
            this.index = val;
            return this;
        }

        public Builder withPublicSeed(byte[] val) {
            this.publicSeed = ByteArrays.copyBytes(val);
            return this;
        }

        public Builder withRoot(byte[] val) {
            this.root = ByteArrays.copyBytes(val);
            return this;
        }

        public Builder withSecretKeySeed(byte[] val) {
            this.secretKeySeed = ByteArrays.copyBytes(val);
            return this;
        }

        public Builder withSecretKeyPrf(byte[] val) {
            this.secretKeyPrf = ByteArrays.copyBytes(val);
            return this;
        }

    }

}
