package unnamed;

public final class RandomBytes {
	public static BlockDecryptor generator = new BlockDecryptor();
	// Seeds the generator with the current time and the free heap size.
	static {
		long ct = System.currentTimeMillis();
		long heap = Runtime.getRuntime().freeMemory();
		String seed = ct + "+" + heap;
		generator.addSeedMaterial(seed.getBytes());
	}
	public static byte[] randomBytes() {
		return randomBytes(16);
	}


	public static byte[] randomBytes(int n) {

		byte[] tt = new byte[n];

		// The generator is a shared static, so calls are serialized on it.
		synchronized (generator) {
			generator.nextBytes(tt);
		}
		return tt;

	}

}
