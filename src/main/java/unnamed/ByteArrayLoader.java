/*
 * A Glide model loader that serves a byte array model as either a ByteBuffer or an InputStream.
 * buildLoadData pairs a cache key with a fetcher, and the fetcher converts the array synchronously
 * when Glide calls loadData. The shared DataConverter decides the output type. Each nested factory
 * builds a loader around its own converter, one for ByteBuffer and one for InputStream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
   public final DataConverter<Data> factory;

   public ByteArrayLoader(DataConverter<Data> factory) {
      this.factory = factory;
   }

   @Override
   public ModelLoader.LoadData<Data> buildLoadData(byte[] model, int width, int height, Options options) {
      // ObjectKey compares the model with equals, which for arrays is reference identity, so two
      // arrays with equal contents get different cache keys.
      return new ModelLoader.LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, this.factory));
   }

   @Override
   public boolean handles(byte[] model) {
      // Every byte array is accepted, including an empty one.
      return true;
   }

   public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
      public final DataConverter<Data> converter;
      public final byte[] data;

      public ByteArrayFetcher(byte[] data, DataConverter<Data> converter) {
         this.data = data;
         this.converter = converter;
      }

      /**
       * There is nothing to interrupt, because loadData finishes its work in one synchronous call.
       */
      @Override
      public void cancel() {
      }

      /**
       * Nothing is held between calls, so there is nothing to release.
       */
      @Override
      public void cleanup() {
      }

      @Override
      public Class<Data> getDataClass() {
         return this.converter.getDataClass();
      }

      @Override
      public DataSource getDataSource() {
         // The bytes are already in memory, so the source is reported as local rather than remote.
         return DataSource.LOCAL;
      }

      @Override
      public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
         // Conversion and delivery happen on the calling thread, and onLoadFailed is never called
         // here, so any exception from convert propagates to the caller.
         callback.onDataReady(this.converter.convert(this.data));
      }
   }

   public static class ByteBufferLoaderFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
      @Override
      public ModelLoader<byte[], ByteBuffer> build(LoaderOptions options) {
         return new ByteArrayLoader<>(new DataConverter<ByteBuffer>() {
            @Override
            public Class<ByteBuffer> getDataClass() {
               return ByteBuffer.class;
            }

            @Override
            public ByteBuffer convert(byte[] model) {
               // The buffer is backed by the array itself and is not a copy, so later writes to
               // the array show through.
               return ByteBuffer.wrap(model);
            }
         });
      }
   }

   public static class InputStreamLoaderFactory implements ModelLoaderFactory<byte[], InputStream> {
      @Override
      public ModelLoader<byte[], InputStream> build(LoaderOptions options) {
         return new ByteArrayLoader<>(new DataConverter<InputStream>() {
            @Override
            public Class<InputStream> getDataClass() {
               return InputStream.class;
            }

            @Override
            public InputStream convert(byte[] model) {
               // The stream reads straight from the model array.
               return new ByteArrayInputStream(model);
            }
         });
      }
   }

   /**
    * getDataClass must name the type that convert returns, because the fetcher reports it to Glide
    * as its data class.
    */
   public interface DataConverter<Data> {
      Class<Data> getDataClass();

      Data convert(byte[] model);
   }
}
