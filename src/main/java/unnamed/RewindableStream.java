/*
 * Wraps a stream in a MarkableStream that is marked at construction, so each read() rewinds to the
 * start and returns the same stream object. The Factory builds one wrapper per stream and shares
 * its array pool.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class RewindableStream implements Source3<InputStream> {
	public final MarkableStream buffer;

	public RewindableStream(InputStream is, ArrayPool byteArrayPool) {
		buffer = new MarkableStream(is, byteArrayPool);
		// 5242880 = 5 * 1024 * 1024. Under the InputStream mark contract, reset may fail once more
		// than this many bytes are read past the mark.
		buffer.mark(5242880 /*5 MB*/);
	}

	@Override
	public void close() {
		buffer.release();
	}

	@Override
	public InputStream read() throws IOException {
		buffer.reset();
		return buffer;
	}

	public static final class Factory implements Source3.SourceFactory<InputStream> {
		public final ArrayPool byteArrayPool;

		public Factory(ArrayPool byteArrayPool) {
			this.byteArrayPool = byteArrayPool;
		}

		@Override
		public Class<InputStream> getType() {
			return InputStream.class;
		}

		@Override
		public Source3<InputStream> build(InputStream data) {
			return new RewindableStream(data, byteArrayPool);
		}
	}
}
