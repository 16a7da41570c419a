/*
 * Implements a KeyFactorySpi for RainbowPrivateKey and PublicKeyImpl keys. Keys are built either
 * from the scheme's own spec classes or from PKCS#8 and X.509 encodings. Those encodings are
 * parsed into ASN.1 structures and passed through privateKeyFromInfo or publicKeyFromInfo.
 * engineGetKeySpec reverses this, and engineTranslateKey accepts only the two key types.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class KeyFactoryImpl extends KeyFactorySpi implements KeyInfoConverter {
    @Override
    public PublicKey publicKeyFromInfo(AlgorithmKeyPair algorithmKeyPair) throws IOException {
        // The encoded key inside the info structure is parsed into a PublicKeyStructure. Its four
        // fields feed the key constructor in the same order engineGetKeySpec uses for
        // PublicKeySpecImpl.
        PublicKeyStructure structure = PublicKeyStructure.getInstance(algorithmKeyPair.parseEncodedKey());
        return new PublicKeyImpl(structure.getDocLength(), structure.getQuadraticCoefficients(), structure.getSingularCoefficients(), structure.getScalarCoefficients());
    }

    public PrivateKey privateKeyFromInfo(Asn1Input asn1Input) throws IOException {
        // Parses the private key content and passes matrix A1, vector B1, matrix A2, vector B2,
        // permutation and layers to the key, the same order engineGetKeySpec uses for
        // RainbowParameters.
        RainbowKeyStructure structure = RainbowKeyStructure.getInstance(asn1Input.parsePrivateKey());
        return new RainbowPrivateKey(structure.getMatrixA1(), structure.getVectorB1(), structure.getMatrixA2(), structure.getVectorB2(), structure.getPermutation(), structure.getLayers());
    }

    @Override
    public PrivateKey engineGeneratePrivate(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof RainbowParameters) {
            return new RainbowPrivateKey((RainbowParameters) keySpec);
        }
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] encoded = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            // Any decoding or structure error becomes an InvalidKeySpecException carrying only the
            // cause's text; the original exception is not attached as its cause.
            try {
                return privateKeyFromInfo(Asn1Input.getInstance(Asn1Primitive.fromByteArray(encoded)));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        throw new InvalidKeySpecException("Unsupported key specification: " + keySpec.getClass() + ".");
    }

    @Override
    public PublicKey engineGeneratePublic(KeySpec keySpec) throws InvalidKeySpecException {
        if (keySpec instanceof PublicKeySpecImpl) {
            return new PublicKeyImpl((PublicKeySpecImpl) keySpec);
        }
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] encoded = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                return publicKeyFromInfo(AlgorithmKeyPair.getInstance(encoded));
            } catch (Exception e) {
                throw new InvalidKeySpecException(e.toString());
            }
        }
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof RainbowPrivateKey) {
            // isAssignableFrom is true only when cls is the spec class or a subclass of it, so
            // asking for a general type such as KeySpec falls through to the exception.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
            if (RainbowParameters.class.isAssignableFrom(cls)) {
                RainbowPrivateKey privateKey = (RainbowPrivateKey) key;
                return new RainbowParameters(privateKey.getMatrixA1(), privateKey.getVectorB1(), privateKey.getMatrixA2(), privateKey.getVectorB2(), privateKey.getPermutation(), privateKey.getLayers());
            }
        } else if (!(key instanceof PublicKeyImpl)) {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        } else {
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
            if (PublicKeySpecImpl.class.isAssignableFrom(cls)) {
                PublicKeyImpl publicKey = (PublicKeyImpl) key;
                return new PublicKeySpecImpl(publicKey.getDocLength(), publicKey.getQuadraticCoefficients(), publicKey.getSingularCoefficients(), publicKey.getScalarCoefficients());
            }
        }
        // Reached when the key type is supported but no branch matched the requested class.
        throw new InvalidKeySpecException("Unknown key specification: " + cls + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Returns the same object; keys of either accepted type are not converted.
        if (!((key instanceof RainbowPrivateKey) || (key instanceof PublicKeyImpl))) {
            throw new InvalidKeyException("Unsupported key type");
        }
        return key;
    }
}
