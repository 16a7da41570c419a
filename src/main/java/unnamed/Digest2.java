/*
 * Digest contract: input is fed through update, and doFinal writes the result into an output
 * buffer.
 */
package unnamed;

public interface Digest2 {
	void update(byte input[], int inOff, int len);
	int getDigestSize();
	int doFinal(byte output[], int outOff);
}
