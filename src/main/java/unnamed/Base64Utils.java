/*
 * Decodes base64 text into bytes with a shared Bouncy Castle encoder, turning any failure into a
 * DecodeException.
 */
package unnamed;

import org.bouncycastle.util.encoders.Base64Encoder;

import org.bouncycastle.util.encoders.Encoder;

import java.io.ByteArrayOutputStream;

public class Base64Utils {

	public static final Encoder DECODER = new Base64Encoder();
	
	public static byte[] decode(String value) {
		// Sizes the buffer at three bytes per four characters: 8 characters reserve 6.
		ByteArrayOutputStream out = new ByteArrayOutputStream(value.length() / 4 * 3);
		try {
			DECODER.decode(value, out);
		}
		catch (Exception e) {
			throw new DecodeException("unable to decode base64 string: " + e.getMessage(), e);
		}
		return out.toByteArray();
	}
		
}
