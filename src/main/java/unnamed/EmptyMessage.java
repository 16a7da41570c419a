/*
 * Encodes the ASN.1 NULL value: tag 5 with empty content, so the encoding is one tag byte plus one
 * zero length byte.
 */
package unnamed;

import java.io.IOException;

public class EmptyMessage extends WireMessage {
	public static final EmptyMessage INSTANCE = new EmptyMessage();
	public static final byte[] EMPTY = new byte[0];

	@Override
	public void encode(Asn1OutputStream os, boolean writeTag) throws IOException {
		os.writeEncoded(writeTag, 5, EMPTY);
	}

	@Override public int encodedLength() {
		return 2;
	}

	@Override public boolean isConstructed() {
		return false;
	}
}
