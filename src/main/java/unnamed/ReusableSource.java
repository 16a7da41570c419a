/*
 * A readable, closable source of T, and a factory that builds one from data.
 */
package unnamed;

import java.io.IOException;

public interface ReusableSource<T> {
   T read() throws IOException;

   void close();

   public interface SourceFactory<T> {
      Class<T> getType();

      ReusableSource<T> create(T data);
   }
}
