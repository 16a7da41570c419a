/*
 * Fixed registry of object identifiers under one arc, grouped into password-based encryption,
 * signature, key-exchange and extension subtrees. Each constant derives from one declared before
 * it, so the tree is assembled as the interface's static fields initialise in declaration order.
 */
package unnamed;

public interface OidRegistry {
    /**
     * Root of every identifier below, so changing it moves the whole tree.
     */
    ASN1ObjectIdentifier bc = new ASN1ObjectIdentifier("1.3.6.1.4.1.22554");

    /**
     * Every constant below is built from the field it is called on, using branch with a dotted
     * arc string.
     */
    ASN1ObjectIdentifier bc_pbe = bc.branch("1");

    /**
     * This yields 1.3.6.1.4.1.22554.1.1.
     */
    ASN1ObjectIdentifier bc_pbe_sha1 = bc_pbe.branch("1");

    /**
     * A multi-arc string adds two levels at once, so bc_pbe_sha256 is 1.3.6.1.4.1.22554.1.2.1 and
     * is not a direct child of bc_pbe.
     */
    ASN1ObjectIdentifier bc_pbe_sha256 = bc_pbe.branch("2.1");
    ASN1ObjectIdentifier bc_pbe_sha384 = bc_pbe.branch("2.2");
    ASN1ObjectIdentifier bc_pbe_sha512 = bc_pbe.branch("2.3");
    ASN1ObjectIdentifier bc_pbe_sha224 = bc_pbe.branch("2.4");

    ASN1ObjectIdentifier bc_pbe_sha1_pkcs5 = bc_pbe_sha1.branch("1");
    ASN1ObjectIdentifier bc_pbe_sha1_pkcs12 = bc_pbe_sha1.branch("2");
    ASN1ObjectIdentifier bc_pbe_sha256_pkcs5 = bc_pbe_sha256.branch("1");
    ASN1ObjectIdentifier bc_pbe_sha256_pkcs12 = bc_pbe_sha256.branch("2");

    /**
     * Traced: bc_pbe_sha1_pkcs12 is 1.3.6.1.4.1.22554.1.1.2, so aes128_cbc becomes
     * 1.3.6.1.4.1.22554.1.1.2.1.2, and aes256_cbc ends in 1.42 instead.
     */
    ASN1ObjectIdentifier bc_pbe_sha1_pkcs12_aes128_cbc = bc_pbe_sha1_pkcs12.branch("1.2");
    ASN1ObjectIdentifier bc_pbe_sha1_pkcs12_aes192_cbc = bc_pbe_sha1_pkcs12.branch("1.22");
    ASN1ObjectIdentifier bc_pbe_sha1_pkcs12_aes256_cbc = bc_pbe_sha1_pkcs12.branch("1.42");
    /**
     * The same three suffixes under the sha256 pkcs12 node give 1.3.6.1.4.1.22554.1.2.1.2.1.2,
     * then .1.22 and .1.42.
     */
    ASN1ObjectIdentifier bc_pbe_sha256_pkcs12_aes128_cbc = bc_pbe_sha256_pkcs12.branch("1.2");
    ASN1ObjectIdentifier bc_pbe_sha256_pkcs12_aes192_cbc = bc_pbe_sha256_pkcs12.branch("1.22");
    ASN1ObjectIdentifier bc_pbe_sha256_pkcs12_aes256_cbc = bc_pbe_sha256_pkcs12.branch("1.42");

    /**
     * Signature subtree at 1.3.6.1.4.1.22554.2, whose children take arcs 1 to 4.
     */
    ASN1ObjectIdentifier bc_sig = bc.branch("2");

    ASN1ObjectIdentifier sphincs256 = bc_sig.branch("1");
    ASN1ObjectIdentifier sphincs256_with_BLAKE512 = sphincs256.branch("1");
    ASN1ObjectIdentifier sphincs256_with_SHA512 = sphincs256.branch("2");
    ASN1ObjectIdentifier sphincs256_with_SHA3_512 = sphincs256.branch("3");

    /**
     * Arcs 1 to 4 are the names ending in ph and arcs 5 to 8 the plain ones; xmss_mt below uses
     * the same numbering.
     */
    ASN1ObjectIdentifier xmss = bc_sig.branch("2");
    ASN1ObjectIdentifier xmss_SHA256ph = xmss.branch("1");
    ASN1ObjectIdentifier xmss_SHA512ph = xmss.branch("2");
    ASN1ObjectIdentifier xmss_SHAKE128ph = xmss.branch("3");
    ASN1ObjectIdentifier xmss_SHAKE256ph = xmss.branch("4");
    ASN1ObjectIdentifier xmss_SHA256 = xmss.branch("5");
    ASN1ObjectIdentifier xmss_SHA512 = xmss.branch("6");
    ASN1ObjectIdentifier xmss_SHAKE128 = xmss.branch("7");
    ASN1ObjectIdentifier xmss_SHAKE256 = xmss.branch("8");

    ASN1ObjectIdentifier xmss_mt = bc_sig.branch("3");
    ASN1ObjectIdentifier xmss_mt_SHA256ph = xmss_mt.branch("1");
    ASN1ObjectIdentifier xmss_mt_SHA512ph = xmss_mt.branch("2");
    ASN1ObjectIdentifier xmss_mt_SHAKE128ph = xmss_mt.branch("3");
    ASN1ObjectIdentifier xmss_mt_SHAKE256ph = xmss_mt.branch("4");
    ASN1ObjectIdentifier xmss_mt_SHA256 = xmss_mt.branch("5");
    ASN1ObjectIdentifier xmss_mt_SHA512 = xmss_mt.branch("6");
    ASN1ObjectIdentifier xmss_mt_SHAKE128 = xmss_mt.branch("7");
    ASN1ObjectIdentifier xmss_mt_SHAKE256 = xmss_mt.branch("8");

    /**
     * These aliases create no new identifiers, because each refers to the same object as an
     * earlier constant, so comparing against either name matches.
     */
    ASN1ObjectIdentifier xmss_with_SHA256 = xmss_SHA256ph;
    ASN1ObjectIdentifier xmss_with_SHA512 = xmss_SHA512ph;
    ASN1ObjectIdentifier xmss_with_SHAKE128 = xmss_SHAKE128ph;
    ASN1ObjectIdentifier xmss_with_SHAKE256 = xmss_SHAKE256ph;
    ASN1ObjectIdentifier xmss_mt_with_SHA256 = xmss_mt_SHA256ph;
    ASN1ObjectIdentifier xmss_mt_with_SHA512 = xmss_mt_SHA512ph;
    ASN1ObjectIdentifier xmss_mt_with_SHAKE128 = xmss_mt_SHAKE128;
    ASN1ObjectIdentifier xmss_mt_with_SHAKE256 = xmss_mt_SHAKE256;

    /**
     * Arcs 6 to 10 are not assigned here, and the later entries jump to 11 and 12.
     */
    ASN1ObjectIdentifier qTESLA = bc_sig.branch("4");
    ASN1ObjectIdentifier qTESLA_Rnd1_I = qTESLA.branch("1");
    ASN1ObjectIdentifier qTESLA_Rnd1_III_size = qTESLA.branch("2");
    ASN1ObjectIdentifier qTESLA_Rnd1_III_speed = qTESLA.branch("3");
    ASN1ObjectIdentifier qTESLA_Rnd1_p_I = qTESLA.branch("4");
    ASN1ObjectIdentifier qTESLA_Rnd1_p_III = qTESLA.branch("5");
    ASN1ObjectIdentifier qTESLA_p_I = qTESLA.branch("11");
    ASN1ObjectIdentifier qTESLA_p_III = qTESLA.branch("12");

    /**
     * The key-exchange and extension subtrees take arcs 3 and 4 of the root, with one child each.
     */
    ASN1ObjectIdentifier bc_exch = bc.branch("3");
    ASN1ObjectIdentifier newHope = bc_exch.branch("1");

    ASN1ObjectIdentifier bc_ext = bc.branch("4");
    ASN1ObjectIdentifier linkedCertificate = bc_ext.branch("1");
}
