/*
 * Static tables map cipher OIDs to key sizes in bits and IV sizes in bytes. processOperation reads
 * the key-encryption algorithm from the parameters of keyInfo's algorithm. It looks up the key
 * size for that algorithm and has the recipient derive a key of that size. The recipient then
 * builds the operator from that key and keyInfo's payload octets.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class KeyWrapFactory extends ExtensionResult
{
    // key sizes in bits
    public static Map KEY_SIZES = new HashMap();
    // IV sizes in bytes
    public static Map IV_SIZES = new HashMap();

    public EncryptedKeyInfo factory;

    static
    {
        IV_SIZES.put(CipherOids.DES_EDE3, IntBits.boxInt(8));
        IV_SIZES.put(CipherOids.AES128, IntBits.boxInt(16));
        IV_SIZES.put(CipherOids.AES192, IntBits.boxInt(16));
        IV_SIZES.put(CipherOids.AES256, IntBits.boxInt(16));

        KEY_SIZES.put(CipherOids.DES_EDE3, IntBits.boxInt(192));
        KEY_SIZES.put(CipherOids.AES128, IntBits.boxInt(128));
        KEY_SIZES.put(CipherOids.AES192, IntBits.boxInt(192));
        KEY_SIZES.put(CipherOids.AES256, IntBits.boxInt(256));
    }

    public KeyWrapFactory(EncryptedKeyInfo keyInfo, AlgorithmIdentifier3 algorithm, IdentifiedStream data, ExtensionOptions options)
    {
        super(keyInfo.getAlgorithm(), algorithm, data, options);
        this.factory = keyInfo;
        recipientId = new RecipientIdentifier();
    }

    @Override
    public StreamWrapper processOperation(KeyRecipient operation)
    {
        // Any operation that is not a DerivedKeyRecipient fails here with ClassCastException.
        DerivedKeyRecipient extensionCalculator = (DerivedKeyRecipient) operation;

        AlgorithmIdentifier3 kekAlgId = AlgorithmIdentifier3.fromObject(AlgorithmIdentifier3.fromObject(factory.getAlgorithm()).getParameters());
        // An algorithm missing from KEY_SIZES yields null, and unboxing it throws
        // NullPointerException.
        int keySize = ((Integer) KEY_SIZES.get(kekAlgId.getAlgorithm())).intValue();

        byte[] masterKey = extensionCalculator.deriveKey(extensionCalculator.getSchemeType(), getKeyParameters(), keySize);

        return extensionCalculator.createOperator(kekAlgId, contentAlgorithm, masterKey, factory.getPayload().getOctets());
    }

    public AlgorithmIdentifier3 getKeyParameters()
    {
        return factory.getOptionalParameters();
    }
}
