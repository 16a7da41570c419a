package unnamed;

/**
 * Interface fields are implicitly public static final and are initialized in textual order when
 * the interface is first initialized.
 */
public interface PkcsObjectIdentifiers {
    /**
     * branch appends the given arcs, so rsaEncryption is 1.2.840.113549.1.1.1 and
     * sha224WithRsaEncryption is 1.2.840.113549.1.1.14.
     */
    ObjectIdentifier pkcs1 = new ObjectIdentifier("1.2.840.113549.1.1");
    /**
     * Each branch reads its base field, which must be declared above it. A qualified reference to
     * a later field compiles but reads null during initialization.
     */
    ObjectIdentifier rsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("1");
    ObjectIdentifier md2WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("2");
    ObjectIdentifier md4WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("3");
    ObjectIdentifier md5WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("4");
    ObjectIdentifier sha1WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("5");
    ObjectIdentifier rsaesOaepIdentifier = PkcsObjectIdentifiers.pkcs1.branch("6");
    ObjectIdentifier idRsaesOaep = PkcsObjectIdentifiers.pkcs1.branch("7");
    ObjectIdentifier idMgf1 = PkcsObjectIdentifiers.pkcs1.branch("8");
    ObjectIdentifier idPSpecified = PkcsObjectIdentifiers.pkcs1.branch("9");
    ObjectIdentifier rsassaPss = PkcsObjectIdentifiers.pkcs1.branch("10");
    ObjectIdentifier sha256WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("11");
    ObjectIdentifier sha384WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("12");
    ObjectIdentifier sha512WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("13");
    ObjectIdentifier sha224WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("14");
    ObjectIdentifier pkcs3 = new ObjectIdentifier("1.2.840.113549.1.3");
    ObjectIdentifier dhKeyAgreement = PkcsObjectIdentifiers.pkcs3.branch("1");
    ObjectIdentifier pkcs5 = new ObjectIdentifier("1.2.840.113549.1.5");
    /**
     * The arcs are not in numeric order. Each field depends only on pkcs5, so their order here
     * carries no meaning.
     */
    ObjectIdentifier pbeWithMd2AndDes = PkcsObjectIdentifiers.pkcs5.branch("1");
    ObjectIdentifier pbeWithMd5AndRc2 = PkcsObjectIdentifiers.pkcs5.branch("4");
    ObjectIdentifier pbeWithMd5AndDes = PkcsObjectIdentifiers.pkcs5.branch("3");
    ObjectIdentifier pbeWithSha1AndDes = PkcsObjectIdentifiers.pkcs5.branch("6");
    ObjectIdentifier pbeWithSha1AndRc2 = PkcsObjectIdentifiers.pkcs5.branch("10");
    ObjectIdentifier pbeWithSha1AndDesEde = PkcsObjectIdentifiers.pkcs5.branch("11");
    ObjectIdentifier pbeWithSha1AndRc4 = PkcsObjectIdentifiers.pkcs5.branch("13");
    ObjectIdentifier pbeWithSha1AndRc440 = PkcsObjectIdentifiers.pkcs5.branch("12");
    /**
     * This arc sits directly under 113549, not under .1, so desEde3Cbc is 1.2.840.113549.3.7.
     */
    ObjectIdentifier encryptionAlgorithms = new ObjectIdentifier("1.2.840.113549.3");
    ObjectIdentifier desEde3Cbc = PkcsObjectIdentifiers.encryptionAlgorithms.branch("7");
    ObjectIdentifier rc2Cbc = PkcsObjectIdentifiers.encryptionAlgorithms.branch("2");
    /**
     * Also directly under 113549: md5 is 1.2.840.113549.2.4 and hmacSha256 is 1.2.840.113549.2.9.
     */
    ObjectIdentifier digestAlgorithms = new ObjectIdentifier("1.2.840.113549.2");
    ObjectIdentifier md2 = PkcsObjectIdentifiers.digestAlgorithms.branch("2");
    ObjectIdentifier md5 = PkcsObjectIdentifiers.digestAlgorithms.branch("4");
    ObjectIdentifier sha1 = PkcsObjectIdentifiers.digestAlgorithms.branch("5");
    ObjectIdentifier hmacSha1 = PkcsObjectIdentifiers.digestAlgorithms.branch("7");
    ObjectIdentifier hmacSha224 = PkcsObjectIdentifiers.digestAlgorithms.branch("8");
    ObjectIdentifier hmacSha256 = PkcsObjectIdentifiers.digestAlgorithms.branch("9");
    ObjectIdentifier hmacSha384 = PkcsObjectIdentifiers.digestAlgorithms.branch("10");
    ObjectIdentifier hmacSha512 = PkcsObjectIdentifiers.digestAlgorithms.branch("11");
    /**
     * These content types are built from full strings, so they do not depend on any other field
     * being initialized first.
     */
    ObjectIdentifier data = new ObjectIdentifier("1.2.840.113549.1.7.1");
    ObjectIdentifier signedData = new ObjectIdentifier("1.2.840.113549.1.7.2");
    ObjectIdentifier envelopedData = new ObjectIdentifier("1.2.840.113549.1.7.3");
    ObjectIdentifier signedAndEnvelopedData = new ObjectIdentifier("1.2.840.113549.1.7.4");
    ObjectIdentifier digestedData = new ObjectIdentifier("1.2.840.113549.1.7.5");
    ObjectIdentifier encryptedData = new ObjectIdentifier("1.2.840.113549.1.7.6");
    ObjectIdentifier pkcs9 = new ObjectIdentifier("1.2.840.113549.1.9");
    ObjectIdentifier emailAddress = PkcsObjectIdentifiers.pkcs9.branch("1");
    ObjectIdentifier unstructuredName = PkcsObjectIdentifiers.pkcs9.branch("2");
    ObjectIdentifier contentType = PkcsObjectIdentifiers.pkcs9.branch("3");
    ObjectIdentifier messageDigest = PkcsObjectIdentifiers.pkcs9.branch("4");
    ObjectIdentifier signingTime = PkcsObjectIdentifiers.pkcs9.branch("5");
    ObjectIdentifier countersignature = PkcsObjectIdentifiers.pkcs9.branch("6");
    ObjectIdentifier challengePassword = PkcsObjectIdentifiers.pkcs9.branch("7");
    ObjectIdentifier unstructuredAddress = PkcsObjectIdentifiers.pkcs9.branch("8");
    ObjectIdentifier extendedCertificateAttributes = PkcsObjectIdentifiers.pkcs9.branch("9");
    ObjectIdentifier signingDescription = PkcsObjectIdentifiers.pkcs9.branch("13");
    ObjectIdentifier extensionRequest = PkcsObjectIdentifiers.pkcs9.branch("14");
    ObjectIdentifier smimeCapabilities = PkcsObjectIdentifiers.pkcs9.branch("15");
    ObjectIdentifier friendlyName = PkcsObjectIdentifiers.pkcs9.branch("20");
    ObjectIdentifier localKeyId = PkcsObjectIdentifiers.pkcs9.branch("21");
    /**
     * Branching by "22.1" adds two arcs at once, giving 1.2.840.113549.1.9.22.1. These are the
     * same arcs as x509CertificateType below, but built as a separate object.
     */
    ObjectIdentifier x509Certificate = PkcsObjectIdentifiers.pkcs9.branch("22.1");
    ObjectIdentifier certTypes = PkcsObjectIdentifiers.pkcs9.branch("22");
    ObjectIdentifier x509CertificateType = PkcsObjectIdentifiers.certTypes.branch("1");
    ObjectIdentifier sdsiCertificate = PkcsObjectIdentifiers.certTypes.branch("2");
    ObjectIdentifier crlTypes = PkcsObjectIdentifiers.pkcs9.branch("23");
    ObjectIdentifier x509Crl = PkcsObjectIdentifiers.crlTypes.branch("1");
    /**
     * Adds three arcs at once: 1.2.840.113549.1.9.16.3.9.
     */
    ObjectIdentifier compressedData = PkcsObjectIdentifiers.pkcs9.branch("16.3.9");
    /**
     * These extend arc 15 from pkcs9 directly rather than from smimeCapabilities, e.g.
     * desCbcCapability is 1.2.840.113549.1.9.15.1.
     */
    ObjectIdentifier desCbcCapability = PkcsObjectIdentifiers.pkcs9.branch("15.1");
    ObjectIdentifier rc2CbcCapability = PkcsObjectIdentifiers.pkcs9.branch("15.2");
    ObjectIdentifier desEde3CbcCapability = PkcsObjectIdentifiers.pkcs9.branch("15.3");
    /**
     * Built from a full string rather than pkcs9.branch. smimeContentTypes ends in 16.1, so
     * contentInfo is 1.2.840.113549.1.9.16.1.2.
     */
    ObjectIdentifier smimeContentTypes = new ObjectIdentifier("1.2.840.113549.1.9.16.1");
    ObjectIdentifier contentInfo = PkcsObjectIdentifiers.smimeContentTypes.branch("2");
    ObjectIdentifier msgSigDigest = PkcsObjectIdentifiers.smimeContentTypes.branch("4");
    ObjectIdentifier receiptRequest = PkcsObjectIdentifiers.smimeContentTypes.branch("9");
    ObjectIdentifier contentHint = PkcsObjectIdentifiers.smimeContentTypes.branch("23");
    ObjectIdentifier cmsAlgorithmProtection = PkcsObjectIdentifiers.smimeContentTypes.branch("31");
    ObjectIdentifier smimeCapabilityAlgorithms = new ObjectIdentifier("1.2.840.113549.1.9.16.6");
    ObjectIdentifier rc2Ciphers = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("1");
    ObjectIdentifier aes192Cbc = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("2");
    ObjectIdentifier aes256Cbc = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("3");
    ObjectIdentifier aesWrap128 = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("4");
    ObjectIdentifier aesWrap192 = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("5");
    ObjectIdentifier aesWrap256 = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("6");
    /**
     * signingCertificate becomes 1.2.840.113549.1.9.16.2.1. The arcs below are unsorted:
     * contentHintAttr (7) follows sigPolicyId (47).
     */
    ObjectIdentifier smimeSigningAttributes = new ObjectIdentifier("1.2.840.113549.1.9.16.2");
    ObjectIdentifier signingCertificate = PkcsObjectIdentifiers.smimeSigningAttributes.branch("1");
    ObjectIdentifier signatureTimestamp = PkcsObjectIdentifiers.smimeSigningAttributes.branch("4");
    ObjectIdentifier commitmentType = PkcsObjectIdentifiers.smimeSigningAttributes.branch("5");
    ObjectIdentifier signerLocation = PkcsObjectIdentifiers.smimeSigningAttributes.branch("10");
    ObjectIdentifier signerAttribute = PkcsObjectIdentifiers.smimeSigningAttributes.branch("11");
    ObjectIdentifier otherSigningCertificate = PkcsObjectIdentifiers.smimeSigningAttributes.branch("12");
    ObjectIdentifier sigPolicyId = PkcsObjectIdentifiers.smimeSigningAttributes.branch("47");
    ObjectIdentifier contentHintAttr = PkcsObjectIdentifiers.smimeSigningAttributes.branch("7");
    ObjectIdentifier equivalentLabels = PkcsObjectIdentifiers.smimeSigningAttributes.branch("14");
    ObjectIdentifier signingCertificateV2 = PkcsObjectIdentifiers.smimeSigningAttributes.branch("15");
    ObjectIdentifier mlExpansionHistory = PkcsObjectIdentifiers.smimeSigningAttributes.branch("16");
    ObjectIdentifier contentReference = PkcsObjectIdentifiers.smimeSigningAttributes.branch("17");
    ObjectIdentifier encryptKeyPref = PkcsObjectIdentifiers.smimeSigningAttributes.branch("18");
    ObjectIdentifier contentIdentifier = PkcsObjectIdentifiers.smimeSigningAttributes.branch("19");
    ObjectIdentifier signingLocation = PkcsObjectIdentifiers.smimeSigningAttributes.branch("20");
    ObjectIdentifier timestampToken = PkcsObjectIdentifiers.smimeSigningAttributes.branch("21");
    ObjectIdentifier ocspResponse = PkcsObjectIdentifiers.smimeSigningAttributes.branch("22");
    ObjectIdentifier cmsSignatureAlgorithm = PkcsObjectIdentifiers.smimeSigningAttributes.branch("23");
    ObjectIdentifier signatureHash = PkcsObjectIdentifiers.smimeSigningAttributes.branch("24");
    ObjectIdentifier certificateRefs = PkcsObjectIdentifiers.smimeSigningAttributes.branch("25");
    ObjectIdentifier revocationRefs = PkcsObjectIdentifiers.smimeSigningAttributes.branch("26");
    ObjectIdentifier certificateValues = PkcsObjectIdentifiers.smimeSigningAttributes.branch("27");
    /**
     * These four hold the same instances as the fields on the right. For example, revocationValues
     * is signingCertificateV2, 1.2.840.113549.1.9.16.2.15, and == cannot tell the two apart.
     */
    ObjectIdentifier revocationValues = PkcsObjectIdentifiers.signingCertificateV2;
    ObjectIdentifier certIndication = PkcsObjectIdentifiers.mlExpansionHistory;
    ObjectIdentifier pkcs12Pbe = PkcsObjectIdentifiers.contentReference;
    ObjectIdentifier pkcs12Cert = PkcsObjectIdentifiers.contentIdentifier;
    ObjectIdentifier pkcs9PkcsEmail = new ObjectIdentifier("1.2.840.113549.1.9.16.5.1");
    ObjectIdentifier pkcs9SmimeAlgs = new ObjectIdentifier("1.2.840.113549.1.9.16.5.2");
    ObjectIdentifier pkcs12 = new ObjectIdentifier("1.2.840.113549.1.12");
    /**
     * bagTypes takes two arcs, 1.2.840.113549.1.12.10.1, so keyBag is 1.2.840.113549.1.12.10.1.1.
     */
    ObjectIdentifier bagTypes = PkcsObjectIdentifiers.pkcs12.branch("10.1");
    ObjectIdentifier keyBag = PkcsObjectIdentifiers.bagTypes.branch("1");
    ObjectIdentifier pkcs8ShroudedKeyBag = PkcsObjectIdentifiers.bagTypes.branch("2");
    ObjectIdentifier certBag = PkcsObjectIdentifiers.bagTypes.branch("3");
    ObjectIdentifier crlBag = PkcsObjectIdentifiers.bagTypes.branch("4");
    ObjectIdentifier secretBag = PkcsObjectIdentifiers.bagTypes.branch("5");
    ObjectIdentifier safeContentsBag = PkcsObjectIdentifiers.bagTypes.branch("6");
    /**
     * pkcs12Pbes is 1.2.840.113549.1.12.1, so pbeWithSha1And3KeyDesEde becomes
     * 1.2.840.113549.1.12.1.3.
     */
    ObjectIdentifier pkcs12Pbes = PkcsObjectIdentifiers.pkcs12.branch("1");
    ObjectIdentifier pbeWithSha1And128BitRc4 = PkcsObjectIdentifiers.pkcs12Pbes.branch("1");
    ObjectIdentifier pbeWithSha1And40BitRc4 = PkcsObjectIdentifiers.pkcs12Pbes.branch("2");
    ObjectIdentifier pbeWithSha1And3KeyDesEde = PkcsObjectIdentifiers.pkcs12Pbes.branch("3");
    ObjectIdentifier pbeWithSha1And2KeyDesEde = PkcsObjectIdentifiers.pkcs12Pbes.branch("4");
    ObjectIdentifier pbeWithSha1And128BitRc2 = PkcsObjectIdentifiers.pkcs12Pbes.branch("5");
    ObjectIdentifier pbeWithSha1And40BitRc2 = PkcsObjectIdentifiers.pkcs12Pbes.branch("6");
    /**
     * Built from full strings under 1.2.840.113549.1.9.16.3, the same prefix compressedData
     * reaches through pkcs9.
     */
    ObjectIdentifier smimeSigningCertAttr = new ObjectIdentifier("1.2.840.113549.1.9.16.3.6");
    ObjectIdentifier smimeEncryptionCertAttr = new ObjectIdentifier("1.2.840.113549.1.9.16.3.7");
}
