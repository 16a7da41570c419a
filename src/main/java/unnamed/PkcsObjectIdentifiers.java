/*
 * Holds named object identifiers as interface constants, so each field is implicitly public static
 * final and is built once, when the interface is first initialized. Most are derived by calling
 * branch on a parent constant declared earlier, which extends the parent's dotted form with more
 * arcs; the rest are full dotted literals. Parents must stay above their children, because
 * interface fields initialize in textual order and a qualified reference to a later field would
 * still read null.
 */
package unnamed;

public interface PkcsObjectIdentifiers {
    /**
     * Parent of the next fourteen constants; for example branch("1") gives rsaEncryption as
     * 1.2.840.113549.1.1.1 and branch("11") gives sha256WithRsaEncryption as
     * 1.2.840.113549.1.1.11.
     */
    ASN1ObjectIdentifier pkcs1 = new ASN1ObjectIdentifier("1.2.840.113549.1.1");
    ASN1ObjectIdentifier rsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("1");
    ASN1ObjectIdentifier md2WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("2");
    ASN1ObjectIdentifier md4WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("3");
    ASN1ObjectIdentifier md5WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("4");
    ASN1ObjectIdentifier sha1WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("5");
    ASN1ObjectIdentifier rsaesOaepIdentifier = PkcsObjectIdentifiers.pkcs1.branch("6");
    ASN1ObjectIdentifier idRsaesOaep = PkcsObjectIdentifiers.pkcs1.branch("7");
    ASN1ObjectIdentifier idMgf1 = PkcsObjectIdentifiers.pkcs1.branch("8");
    ASN1ObjectIdentifier idPSpecified = PkcsObjectIdentifiers.pkcs1.branch("9");
    ASN1ObjectIdentifier rsassaPss = PkcsObjectIdentifiers.pkcs1.branch("10");
    ASN1ObjectIdentifier sha256WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("11");
    ASN1ObjectIdentifier sha384WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("12");
    ASN1ObjectIdentifier sha512WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("13");
    ASN1ObjectIdentifier sha224WithRsaEncryption = PkcsObjectIdentifiers.pkcs1.branch("14");
    /**
     * pkcs3 has a single child here, dhKeyAgreement at 1.2.840.113549.1.3.1.
     */
    ASN1ObjectIdentifier pkcs3 = new ASN1ObjectIdentifier("1.2.840.113549.1.3");
    ASN1ObjectIdentifier dhKeyAgreement = PkcsObjectIdentifiers.pkcs3.branch("1");
    /**
     * The children of pkcs5 are declared out of numeric order (4 before 3, 12 after 13). Arc
     * values come only from the branch argument, so reordering these lines changes no identifier
     * as long as pkcs5 stays above them.
     */
    ASN1ObjectIdentifier pkcs5 = new ASN1ObjectIdentifier("1.2.840.113549.1.5");
    ASN1ObjectIdentifier pbeWithMd2AndDes = PkcsObjectIdentifiers.pkcs5.branch("1");
    ASN1ObjectIdentifier pbeWithMd5AndRc2 = PkcsObjectIdentifiers.pkcs5.branch("4");
    ASN1ObjectIdentifier pbeWithMd5AndDes = PkcsObjectIdentifiers.pkcs5.branch("3");
    ASN1ObjectIdentifier pbeWithSha1AndDes = PkcsObjectIdentifiers.pkcs5.branch("6");
    ASN1ObjectIdentifier pbeWithSha1AndRc2 = PkcsObjectIdentifiers.pkcs5.branch("10");
    ASN1ObjectIdentifier pbeWithSha1AndDesEde = PkcsObjectIdentifiers.pkcs5.branch("11");
    ASN1ObjectIdentifier pbeWithSha1AndRc4 = PkcsObjectIdentifiers.pkcs5.branch("13");
    ASN1ObjectIdentifier pbeWithSha1AndRc440 = PkcsObjectIdentifiers.pkcs5.branch("12");
    /**
     * encryptionAlgorithms and digestAlgorithms sit directly under 1.2.840.113549, not under its
     * .1 arc like pkcs1. So rc2Cbc becomes 1.2.840.113549.3.2 and hmacSha256 becomes
     * 1.2.840.113549.2.9.
     */
    ASN1ObjectIdentifier encryptionAlgorithms = new ASN1ObjectIdentifier("1.2.840.113549.3");
    ASN1ObjectIdentifier desEde3Cbc = PkcsObjectIdentifiers.encryptionAlgorithms.branch("7");
    ASN1ObjectIdentifier rc2Cbc = PkcsObjectIdentifiers.encryptionAlgorithms.branch("2");
    ASN1ObjectIdentifier digestAlgorithms = new ASN1ObjectIdentifier("1.2.840.113549.2");
    ASN1ObjectIdentifier md2 = PkcsObjectIdentifiers.digestAlgorithms.branch("2");
    ASN1ObjectIdentifier md5 = PkcsObjectIdentifiers.digestAlgorithms.branch("4");
    ASN1ObjectIdentifier sha1 = PkcsObjectIdentifiers.digestAlgorithms.branch("5");
    ASN1ObjectIdentifier hmacSha1 = PkcsObjectIdentifiers.digestAlgorithms.branch("7");
    ASN1ObjectIdentifier hmacSha224 = PkcsObjectIdentifiers.digestAlgorithms.branch("8");
    ASN1ObjectIdentifier hmacSha256 = PkcsObjectIdentifiers.digestAlgorithms.branch("9");
    ASN1ObjectIdentifier hmacSha384 = PkcsObjectIdentifiers.digestAlgorithms.branch("10");
    ASN1ObjectIdentifier hmacSha512 = PkcsObjectIdentifiers.digestAlgorithms.branch("11");
    /**
     * These six content types are full literals that share the prefix 1.2.840.113549.1.7 and end
     * in .1 to .6; no constant exists for that shared parent.
     */
    ASN1ObjectIdentifier data = new ASN1ObjectIdentifier("1.2.840.113549.1.7.1");
    ASN1ObjectIdentifier signedData = new ASN1ObjectIdentifier("1.2.840.113549.1.7.2");
    ASN1ObjectIdentifier envelopedData = new ASN1ObjectIdentifier("1.2.840.113549.1.7.3");
    ASN1ObjectIdentifier signedAndEnvelopedData = new ASN1ObjectIdentifier("1.2.840.113549.1.7.4");
    ASN1ObjectIdentifier digestedData = new ASN1ObjectIdentifier("1.2.840.113549.1.7.5");
    ASN1ObjectIdentifier encryptedData = new ASN1ObjectIdentifier("1.2.840.113549.1.7.6");
    /**
     * Parent of most remaining constants, either directly or through literals such as
     * smimeContentTypes and smimeSigningAttributes that begin with its dotted form; emailAddress,
     * for instance, is 1.2.840.113549.1.9.1.
     */
    ASN1ObjectIdentifier pkcs9 = new ASN1ObjectIdentifier("1.2.840.113549.1.9");
    ASN1ObjectIdentifier emailAddress = PkcsObjectIdentifiers.pkcs9.branch("1");
    ASN1ObjectIdentifier unstructuredName = PkcsObjectIdentifiers.pkcs9.branch("2");
    ASN1ObjectIdentifier contentType = PkcsObjectIdentifiers.pkcs9.branch("3");
    ASN1ObjectIdentifier messageDigest = PkcsObjectIdentifiers.pkcs9.branch("4");
    ASN1ObjectIdentifier signingTime = PkcsObjectIdentifiers.pkcs9.branch("5");
    ASN1ObjectIdentifier countersignature = PkcsObjectIdentifiers.pkcs9.branch("6");
    ASN1ObjectIdentifier challengePassword = PkcsObjectIdentifiers.pkcs9.branch("7");
    ASN1ObjectIdentifier unstructuredAddress = PkcsObjectIdentifiers.pkcs9.branch("8");
    ASN1ObjectIdentifier extendedCertificateAttributes = PkcsObjectIdentifiers.pkcs9.branch("9");
    ASN1ObjectIdentifier signingDescription = PkcsObjectIdentifiers.pkcs9.branch("13");
    ASN1ObjectIdentifier extensionRequest = PkcsObjectIdentifiers.pkcs9.branch("14");
    ASN1ObjectIdentifier smimeCapabilities = PkcsObjectIdentifiers.pkcs9.branch("15");
    ASN1ObjectIdentifier friendlyName = PkcsObjectIdentifiers.pkcs9.branch("20");
    ASN1ObjectIdentifier localKeyId = PkcsObjectIdentifiers.pkcs9.branch("21");
    /**
     * A multi-arc suffix adds all its arcs at once: branch("22.1") gives 1.2.840.113549.1.9.22.1.
     * That is the same dotted form x509CertificateType reaches through certTypes.branch("1"),
     * although it is built as a separate object.
     */
    ASN1ObjectIdentifier x509Certificate = PkcsObjectIdentifiers.pkcs9.branch("22.1");
    ASN1ObjectIdentifier certTypes = PkcsObjectIdentifiers.pkcs9.branch("22");
    ASN1ObjectIdentifier x509CertificateType = PkcsObjectIdentifiers.certTypes.branch("1");
    ASN1ObjectIdentifier sdsiCertificate = PkcsObjectIdentifiers.certTypes.branch("2");
    ASN1ObjectIdentifier crlTypes = PkcsObjectIdentifiers.pkcs9.branch("23");
    ASN1ObjectIdentifier x509Crl = PkcsObjectIdentifiers.crlTypes.branch("1");
    /**
     * compressedData, at 1.2.840.113549.1.9.16.3.9, shares the parent arc 16.3 with
     * smimeSigningCertAttr and smimeEncryptionCertAttr at the end, which are written as full
     * literals instead.
     */
    ASN1ObjectIdentifier compressedData = PkcsObjectIdentifiers.pkcs9.branch("16.3.9");
    /**
     * These three extend pkcs9 by 15.1 to 15.3, which places them under the same arc as
     * smimeCapabilities (1.2.840.113549.1.9.15) even though they are not built from it.
     */
    ASN1ObjectIdentifier desCbcCapability = PkcsObjectIdentifiers.pkcs9.branch("15.1");
    ASN1ObjectIdentifier rc2CbcCapability = PkcsObjectIdentifiers.pkcs9.branch("15.2");
    ASN1ObjectIdentifier desEde3CbcCapability = PkcsObjectIdentifiers.pkcs9.branch("15.3");
    /**
     * Written as a literal rather than pkcs9.branch("16.1"); both forms give the same dotted
     * string, so contentInfo becomes 1.2.840.113549.1.9.16.1.2.
     */
    ASN1ObjectIdentifier smimeContentTypes = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.1");
    ASN1ObjectIdentifier contentInfo = PkcsObjectIdentifiers.smimeContentTypes.branch("2");
    ASN1ObjectIdentifier msgSigDigest = PkcsObjectIdentifiers.smimeContentTypes.branch("4");
    ASN1ObjectIdentifier receiptRequest = PkcsObjectIdentifiers.smimeContentTypes.branch("9");
    ASN1ObjectIdentifier contentHint = PkcsObjectIdentifiers.smimeContentTypes.branch("23");
    ASN1ObjectIdentifier cmsAlgorithmProtection = PkcsObjectIdentifiers.smimeContentTypes.branch("31");
    /**
     * Its six children end in .1 to .6; for example aesWrap256 is 1.2.840.113549.1.9.16.6.6.
     */
    ASN1ObjectIdentifier smimeCapabilityAlgorithms = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.6");
    ASN1ObjectIdentifier rc2Ciphers = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("1");
    ASN1ObjectIdentifier aes192Cbc = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("2");
    ASN1ObjectIdentifier aes256Cbc = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("3");
    ASN1ObjectIdentifier aesWrap128 = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("4");
    ASN1ObjectIdentifier aesWrap192 = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("5");
    ASN1ObjectIdentifier aesWrap256 = PkcsObjectIdentifiers.smimeCapabilityAlgorithms.branch("6");
    /**
     * Parent of the signing-attribute constants through branch 27. Declaration order is not
     * numeric (47 comes before 7), so sigPolicyId is 1.2.840.113549.1.9.16.2.47 and
     * contentHintAttr is 1.2.840.113549.1.9.16.2.7.
     */
    ASN1ObjectIdentifier smimeSigningAttributes = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.2");
    ASN1ObjectIdentifier signingCertificate = PkcsObjectIdentifiers.smimeSigningAttributes.branch("1");
    ASN1ObjectIdentifier signatureTimestamp = PkcsObjectIdentifiers.smimeSigningAttributes.branch("4");
    ASN1ObjectIdentifier commitmentType = PkcsObjectIdentifiers.smimeSigningAttributes.branch("5");
    ASN1ObjectIdentifier signerLocation = PkcsObjectIdentifiers.smimeSigningAttributes.branch("10");
    ASN1ObjectIdentifier signerAttribute = PkcsObjectIdentifiers.smimeSigningAttributes.branch("11");
    ASN1ObjectIdentifier otherSigningCertificate = PkcsObjectIdentifiers.smimeSigningAttributes.branch("12");
    ASN1ObjectIdentifier sigPolicyId = PkcsObjectIdentifiers.smimeSigningAttributes.branch("47");
    ASN1ObjectIdentifier contentHintAttr = PkcsObjectIdentifiers.smimeSigningAttributes.branch("7");
    ASN1ObjectIdentifier equivalentLabels = PkcsObjectIdentifiers.smimeSigningAttributes.branch("14");
    ASN1ObjectIdentifier signingCertificateV2 = PkcsObjectIdentifiers.smimeSigningAttributes.branch("15");
    ASN1ObjectIdentifier mlExpansionHistory = PkcsObjectIdentifiers.smimeSigningAttributes.branch("16");
    ASN1ObjectIdentifier contentReference = PkcsObjectIdentifiers.smimeSigningAttributes.branch("17");
    ASN1ObjectIdentifier encryptKeyPref = PkcsObjectIdentifiers.smimeSigningAttributes.branch("18");
    ASN1ObjectIdentifier contentIdentifier = PkcsObjectIdentifiers.smimeSigningAttributes.branch("19");
    ASN1ObjectIdentifier signingLocation = PkcsObjectIdentifiers.smimeSigningAttributes.branch("20");
    ASN1ObjectIdentifier timestampToken = PkcsObjectIdentifiers.smimeSigningAttributes.branch("21");
    ASN1ObjectIdentifier ocspResponse = PkcsObjectIdentifiers.smimeSigningAttributes.branch("22");
    ASN1ObjectIdentifier cmsSignatureAlgorithm = PkcsObjectIdentifiers.smimeSigningAttributes.branch("23");
    ASN1ObjectIdentifier signatureHash = PkcsObjectIdentifiers.smimeSigningAttributes.branch("24");
    ASN1ObjectIdentifier certificateRefs = PkcsObjectIdentifiers.smimeSigningAttributes.branch("25");
    ASN1ObjectIdentifier revocationRefs = PkcsObjectIdentifiers.smimeSigningAttributes.branch("26");
    ASN1ObjectIdentifier certificateValues = PkcsObjectIdentifiers.smimeSigningAttributes.branch("27");
    ASN1ObjectIdentifier revocationValues = PkcsObjectIdentifiers.signingCertificateV2;
    ASN1ObjectIdentifier certIndication = PkcsObjectIdentifiers.mlExpansionHistory;
    ASN1ObjectIdentifier pkcs12Pbe = PkcsObjectIdentifiers.contentReference;
    ASN1ObjectIdentifier pkcs12Cert = PkcsObjectIdentifiers.contentIdentifier;
    /**
     * Two more full literals under pkcs9's 16.5 arc, ending in .1 and .2; no constant for 16.5
     * itself is declared.
     */
    ASN1ObjectIdentifier pkcs9PkcsEmail = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.5.1");
    ASN1ObjectIdentifier pkcs9SmimeAlgs = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.5.2");
    /**
     * bagTypes extends pkcs12 by the two arcs 10.1, so keyBag is 1.2.840.113549.1.12.10.1.1 and
     * safeContentsBag ends in .10.1.6; pkcs12Pbes is the sibling arc .1.
     */
    ASN1ObjectIdentifier pkcs12 = new ASN1ObjectIdentifier("1.2.840.113549.1.12");
    ASN1ObjectIdentifier bagTypes = PkcsObjectIdentifiers.pkcs12.branch("10.1");
    ASN1ObjectIdentifier keyBag = PkcsObjectIdentifiers.bagTypes.branch("1");
    ASN1ObjectIdentifier pkcs8ShroudedKeyBag = PkcsObjectIdentifiers.bagTypes.branch("2");
    ASN1ObjectIdentifier certBag = PkcsObjectIdentifiers.bagTypes.branch("3");
    ASN1ObjectIdentifier crlBag = PkcsObjectIdentifiers.bagTypes.branch("4");
    ASN1ObjectIdentifier secretBag = PkcsObjectIdentifiers.bagTypes.branch("5");
    ASN1ObjectIdentifier safeContentsBag = PkcsObjectIdentifiers.bagTypes.branch("6");
    /**
     * pkcs12Pbes is 1.2.840.113549.1.12.1, which gives its six children trailing arcs 1 to 6, for
     * example pbeWithSha1And40BitRc2 at 1.2.840.113549.1.12.1.6.
     */
    ASN1ObjectIdentifier pkcs12Pbes = PkcsObjectIdentifiers.pkcs12.branch("1");
    ASN1ObjectIdentifier pbeWithSha1And128BitRc4 = PkcsObjectIdentifiers.pkcs12Pbes.branch("1");
    ASN1ObjectIdentifier pbeWithSha1And40BitRc4 = PkcsObjectIdentifiers.pkcs12Pbes.branch("2");
    ASN1ObjectIdentifier pbeWithSha1And3KeyDesEde = PkcsObjectIdentifiers.pkcs12Pbes.branch("3");
    ASN1ObjectIdentifier pbeWithSha1And2KeyDesEde = PkcsObjectIdentifiers.pkcs12Pbes.branch("4");
    ASN1ObjectIdentifier pbeWithSha1And128BitRc2 = PkcsObjectIdentifiers.pkcs12Pbes.branch("5");
    ASN1ObjectIdentifier pbeWithSha1And40BitRc2 = PkcsObjectIdentifiers.pkcs12Pbes.branch("6");
    ASN1ObjectIdentifier smimeSigningCertAttr = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.3.6");
    ASN1ObjectIdentifier smimeEncryptionCertAttr = new ASN1ObjectIdentifier("1.2.840.113549.1.9.16.3.7");
}
