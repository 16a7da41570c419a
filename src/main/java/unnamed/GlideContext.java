/*
 * Application-scoped context wrapper that holds the shared image-loading components (engine,
 * registry, array pool, default request options and per-class transition options), all handed in
 * once at construction. Callers read them through getters. buildImageViewTarget delegates to the
 * target factory. getTransitionOptions resolves a transition for a requested result class and
 * falls back to a generic default.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;

public class GlideContext extends ContextWrapper {
   public static final TransitionOptions<?, ?> DEFAULT_TRANSITION = new GenericTransitionOptions<>();
   public final Engine engine;
   public final RequestOptions defaultRequestOptions;
   public final int logLevel;
   public final Handler mainHandler;
   public final ArrayPool arrayPool;
   public final ImageViewTargetFactory imageViewTargetFactory;
   public final Registry registry;
   public final Map<Class<?>, TransitionOptions<?, ?>> transitionOptions;

   public GlideContext(Context context, ArrayPool arrayPool, Registry registry, ImageViewTargetFactory imageViewTargetFactory, RequestOptions defaultRequestOptions, Map<Class<?>, TransitionOptions<?, ?>> transitionOptions, Engine engine, int logLevel) {
      // Only the application context is wrapped, so this long-lived object never keeps a passed-in
      // activity or service context alive.
      super(context.getApplicationContext());
      this.arrayPool = arrayPool;
      this.registry = registry;
      this.imageViewTargetFactory = imageViewTargetFactory;
      this.defaultRequestOptions = defaultRequestOptions;
      this.transitionOptions = transitionOptions;
      this.engine = engine;
      this.logLevel = logLevel;
      // The handler is bound to the main looper whichever thread builds this object, so work
      // posted to it runs on the UI thread.
      this.mainHandler = new Handler(Looper.getMainLooper());
   }

   public <X> ViewTarget<ImageView, X> buildImageViewTarget(ImageView view, Class<X> transcodeClass) {
      return this.imageViewTargetFactory.buildTarget(view, transcodeClass);
   }

   public Engine getEngine() {
      return this.engine;
   }

   public RequestOptions getDefaultRequestOptions() {
      return this.defaultRequestOptions;
   }

   public Registry getRegistry() {
      return this.registry;
   }

   public int getLogLevel() {
      return this.logLevel;
   }

   public ArrayPool getArrayPool() {
      return this.arrayPool;
   }

   public <T> TransitionOptions<?, T> getTransitionOptions(Class<T> transcodeClass) {
      TransitionOptions options = (TransitionOptions)this.transitionOptions.get(transcodeClass);
      // Without an exact match, use an entry registered for a supertype
      if (options == null) {
         Iterator iterator = this.transitionOptions.entrySet().iterator();

         // The loop does not stop at the first hit, so when several keys are supertypes the last
         // one in map iteration order wins; for example, keys Object and Drawable both match
         // BitmapDrawable, and the map's ordering decides which is used.
         while(iterator.hasNext()) {
            Entry entry = (Entry)iterator.next();
            if (((Class)entry.getKey()).isAssignableFrom(transcodeClass)) {
               options = (TransitionOptions)entry.getValue();
            }
         }
      }

      // With neither an exact nor a supertype match, including when the map is empty, the shared
      // GenericTransitionOptions instance is returned through an unchecked cast.
      return (TransitionOptions<?, T>)(options == null ? DEFAULT_TRANSITION : options);
   }
}
