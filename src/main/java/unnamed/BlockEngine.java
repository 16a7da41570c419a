package unnamed;

import org.bouncycastle.crypto.engines.AESEngine;

/**
 * The AES block cipher, from Bouncy Castle.
 */
public class BlockEngine extends AESEngine {
}
