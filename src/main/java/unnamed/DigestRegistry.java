/*
 * Creates Bouncy Castle Digest implementations through static factory methods and, during class
 * initialisation, records each algorithm name in a shared map. Every factory call builds a fresh
 * digest, so callers never share digest state. The sized and wide variants differ only in the bit
 * length passed to their constructor.
 */
package unnamed;

import org.bouncycastle.crypto.Digest;

import java.util.HashMap;
import java.util.Map;

public final class DigestRegistry {
   /**
    * Raw HashMap filled once by the static block below; its values are empty anonymous objects, so
    * only the key set carries information.
    */
   public static final Map REGISTRY = new HashMap();
   public static Digest createSized512() {
      return new SizedDigest(512);
   }

   public static Digest createPlain() {
      return new PlainDigest();
   }

   public static Digest createGroup() {
      return new GroupDigest();
   }

   public static Digest createIterative() {
      return new IterativeDigest();
   }

   public static Digest createKeyed() {
      return new KeyedDigest();
   }

   public static Digest createSized224() {
      return new SizedDigest(224);
   }

   public static Digest createMulti() {
      return new MultiDigest();
   }

   public static Digest createSized256() {
      return new SizedDigest(256);
   }

   public static Digest createSized384() {
      return new SizedDigest(384);
   }

   public static Digest createPermuted() {
      return new PermutedDigest();
   }

   public static Digest createWide128() {
      return new WideDigest(128);
   }

   public static Digest createWide256() {
      return new WideDigest(256);
   }

   // keyed by each digest's algorithm name
   static {
      // Each digest is created only to read its name; if two digests report the same name, the
      // later put replaces the earlier entry.
      REGISTRY.put(createPlain().getAlgorithmName(), new Object() {});
      REGISTRY.put(createGroup().getAlgorithmName(), new Object() {});
      REGISTRY.put(createIterative().getAlgorithmName(), new Object() {});
      REGISTRY.put(createKeyed().getAlgorithmName(), new Object() {});
      REGISTRY.put(createMulti().getAlgorithmName(), new Object() {});
      REGISTRY.put(createPermuted().getAlgorithmName(), new Object() {});
      REGISTRY.put(createSized224().getAlgorithmName(), new Object() {});
      REGISTRY.put(createSized256().getAlgorithmName(), new Object() {});
      REGISTRY.put(createSized384().getAlgorithmName(), new Object() {});
      REGISTRY.put(createSized512().getAlgorithmName(), new Object() {});
      REGISTRY.put(createWide128().getAlgorithmName(), new Object() {});
      REGISTRY.put(createWide256().getAlgorithmName(), new Object() {});
   }
}
