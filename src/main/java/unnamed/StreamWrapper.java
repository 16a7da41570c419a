/*
 * Adapts an input stream by decoding it or by pairing it with another stream.
 */
package unnamed;

import java.io.InputStream;

public class StreamWrapper {
   public final Object delegate;

   public StreamWrapper(StreamDecoder encoding) {
      this.delegate = encoding;
   }

   public InputStream wrap(InputStream is) {
      // A StreamDecoder delegate decodes the input; any other delegate is cast to StreamProvider,
      // and its opened stream is wrapped together with the input.
      return (InputStream)(this.delegate instanceof StreamDecoder ? ((StreamDecoder)this.delegate).decode(is) : new WrappedInputStream(is, ((StreamProvider)this.delegate).openStream()));
   }
}
