/*
 * Wraps a decoded public key as a java.security.PublicKey that reports the X.509 format. The
 * constructor and readObject both go through setKey, which decodes the input into the KeyParams
 * held in key. Serialization writes the re-encoded key bytes after the default fields, and reading
 * decodes them again. The algorithm name, encoding, equality and hash are all derived from key.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.security.PublicKey;

public class SerializableX509PublicKey implements PublicKey {
    private static final long serialVersionUID = 1;
    /**
     * Transient, so the default mechanism skips it; readObject rebuilds it from the encoded bytes.
     */
    public transient KeyParams key;

    // The key is serialized as its encoded form and decoded again on read.
    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        // Must read in the order writeObject wrote: default fields first, then the byte array.
        setKey(AlgorithmKeyPair.getInstance((byte[]) objectInputStream.readObject()));
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        objectOutputStream.defaultWriteObject();
        objectOutputStream.writeObject(getEncoded());
    }

    public SerializableX509PublicKey(AlgorithmKeyPair algorithmKeyPair) throws IOException {
        setKey(algorithmKeyPair);
    }

    public final void setKey(AlgorithmKeyPair algorithmKeyPair) throws IOException {
        this.key = (KeyParams) PublicKeyDecoder.decode(algorithmKeyPair);
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return AlgorithmNames.getName(this.key.getAlgorithmCode());
    }

    @Override // java.security.Key
    public String getFormat() {
        return "X.509";
    }

    @Override // java.security.Key
    public byte[] getEncoded() {
        try {
            return PublicKeyInfoEncoder.encode(this.key).getEncoded();
        } catch (IOException unused) {
            // Callers get null rather than an exception when encoding fails.
            return null;
        }
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SerializableX509PublicKey) {
            SerializableX509PublicKey serializableX509PublicKey = (SerializableX509PublicKey) obj;
            // Keys are equal when their algorithm codes match and their key bytes match.
            return this.key.getAlgorithmCode() == serializableX509PublicKey.key.getAlgorithmCode() && ArrayUtils.areBytesEqual(this.key.getKeyBytes(), serializableX509PublicKey.key.getKeyBytes());
        }
        return false;
    }

    public int hashCode() {
        // Uses the same two inputs as equals; for example, a code of 3 and a byte hash of 10 give
        // 3 + 10 * 37 = 373.
        return this.key.getAlgorithmCode() + (ArrayUtils.hashBytes(this.key.getKeyBytes()) * 37);
    }
}
