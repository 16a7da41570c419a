/*
 * Constants that name key-encryption ciphers by object identifier: DES_EDE3 reuses the PKCS
 * constant, and the three AES entries are built from dotted strings.
 */
package unnamed;

/**
 * Key-encryption ciphers a password recipient may name.
 */
public interface CipherOids {
    ASN1ObjectIdentifier DES_EDE3 = PkcsObjectIdentifiers.desEde3Cbc;
    ASN1ObjectIdentifier AES128 = new ASN1ObjectIdentifier("2.16.840.1.101.3.4.1.2");
    ASN1ObjectIdentifier AES192 = new ASN1ObjectIdentifier("2.16.840.1.101.3.4.1.22");
    ASN1ObjectIdentifier AES256 = new ASN1ObjectIdentifier("2.16.840.1.101.3.4.1.42");
}
