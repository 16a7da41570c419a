/*
 * Creates digest calculators through a Dispatcher. The Dispatcher is built on Provider2 by
 * default, or on Provider3 for a named provider after setProvider. Each DigestProvider.get call
 * asks the current Dispatcher for a MessageDigest and wraps it in a DigestStream. The caller
 * writes data to the stream and then reads the hash through getDigest.
 */
package unnamed;

import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

public class DigestFactory2 {
	public Dispatcher library;

	public DigestFactory2() {
		this.library = new Dispatcher(new Provider2());
	}

	public static Dispatcher getLibrary(DigestFactory2 factory) {
		return factory.library;
	}

	public DigestProvider getDigestProvider() {
		return new DigestProvider() {
			@Override
			public DigestCalculator get(final AlgorithmIdentifier3 DigestAlgId) throws DataException {
				DigestStream digestStream;
				try {
					// The factory's library field is read on each get call, not when the provider
					// was created. A setProvider call made afterwards therefore affects later
					// digests from an existing provider.
					MessageDigest messageDigest = DigestFactory2.getLibrary(DigestFactory2.this).createDigest(DigestAlgId);
					digestStream = new DigestStream(messageDigest);
				} catch (GeneralSecurityException unsupportedIO) {
					// An unsupported algorithm or provider surfaces as a DataException, with the
					// original exception attached as its cause.
					throw new DataException("exception on setup: " + unsupportedIO, unsupportedIO);
				}

				return new DigestCalculator() {
					@Override
					public AlgorithmIdentifier3 getAlgorithmIdentifier() {
						return DigestAlgId;
					}

					@Override
					public OutputStream getOutputStream() {
						return digestStream;
					}

					@Override
					public byte[] getDigest() {
						// MessageDigest.digest() resets the digest. A second call without new
						// writes returns the hash of empty input, so call this once after all
						// writes.
						return digestStream.getResult();
					}
				};
			}
		};
	}

	/**
	 * @return this DigestFactory2
	 */
	public DigestFactory2 setProvider(String providerName) {
		// This replaces the dispatcher for calculators created from now on; streams already
		// created keep their own MessageDigest.
		library = new Dispatcher(new Provider3(providerName));
		return this;
	}

	public class DigestStream extends OutputStream {

		public MessageDigest digest;
		public DigestStream(MessageDigest digest) {
			this.digest = digest;
		}

		public byte[] getResult() {
			return digest.digest();
		}

		@Override
		public void write(int b) {
			// Only the low 8 bits of b are hashed, following the OutputStream.write(int) contract.
			digest.update((byte) b);
		}

		@Override
		public void write(byte[] b) {
			digest.update(b);
		}

		@Override
		public void write(byte[] b, int off, int len) {
			digest.update(b, off, len);
		}
	}
}
