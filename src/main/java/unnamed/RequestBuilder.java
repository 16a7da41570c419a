/*
 * Collects a model, options, transition and optional thumbnail and error builders, then
 * intoWithOptions or intoImageView turns them into a request tree and attaches it to a target
 * through the request manager. buildRequestRecursive wraps the tree in a CompositeRequest when an
 * error builder is set, buildThumbnailRequest pairs a full and a thumbnail request in a
 * RequestPair, and buildRequestForModel makes each leaf. requestOptions shares the manager's
 * default instance until getMutableOptions clones it. A load method must be called before any into
 * method.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class RequestBuilder<TranscodeType> implements Cloneable {
   public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).priority(Priority.LOW).skipMemoryCache(true);
   public final Context context;
   /**
    * When true, a thumbnail built from this builder takes the parent's transition instead of its
    * own.
    */
   public boolean isDefaultTransition = true;
   public RequestBuilder<TranscodeType> errorBuilder;
   public boolean isModelSet;
   public Object model;
   /**
    * Starts as the very same instance as defaultOptions; getMutableOptions tells by identity
    * whether it still has to clone before changing it.
    */
   public RequestOptions requestOptions;
   public final Class<TranscodeType> transcodeClass;
   public final RequestManager requestManager;
   public final RequestOptions defaultOptions;
   public final ImageLoader glide;
   public final ImageLoaderContext glideContext;
   /**
    * True only while this builder's thumbnail subtree is being built, so a builder that reaches
    * itself as a thumbnail is detected.
    */
   public boolean isThumbnailBuilding;
   public RequestBuilder<TranscodeType> thumbnailBuilder;
   /**
    * Used only when no thumbnailBuilder is set; it makes the thumbnail a resized request for the
    * same model.
    */
   public Float thumbnailMultiplier;
   public TransitionOptions<?, ? super TranscodeType> transitionOptions;

   public RequestBuilder(ImageLoader glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
      this.glide = glide;
      this.requestManager = requestManager;
      this.transcodeClass = transcodeClass;
      this.defaultOptions = requestManager.getDefaultRequestOptions();
      this.context = context;
      this.transitionOptions = requestManager.getDefaultTransitionOptions(transcodeClass);
      this.requestOptions = this.defaultOptions;
      this.glideContext = glide.getImageLoaderContext();
   }

   /**
    * Raises a priority by one step and caps it at IMMEDIATE, e.g. LOW gives NORMAL and HIGH gives
    * IMMEDIATE; the error message reports requestOptions' priority, not the argument.
    */
   public final Priority getNextPriority(Priority current) {
      switch (current) {
         case LOW:
            return Priority.NORMAL;
         case NORMAL:
            return Priority.HIGH;
         case HIGH:
         case IMMEDIATE:
            return Priority.IMMEDIATE;
         default:
            StringBuilder message = new StringBuilder("unknown priority: ");
            message.append(this.requestOptions.getPriority());
            throw new IllegalArgumentException(message.toString());
      }
   }

   public final <Y extends Target<TranscodeType>> Y intoWithOptions(Y target, RequestListener<TranscodeType> listener, RequestOptions options) {
      Util.assertMainThread();
      Preconditions.checkNotNull(target);
      if (this.isModelSet) {
         // autoClone makes later changes to these options produce a copy, so the built request
         // keeps the options it was built with.
         RequestOptions lockedOptions = options.autoClone();
         Task request = this.buildRequest(target, listener, lockedOptions);
         Task previous = target.getRequest();
         // The old request is kept only when the new one waitsFor it and shouldReuseRequest is
         // false, i.e. the options are memory-cacheable or the old request has not completed.
         if (request.waitsFor(previous) && !this.shouldReuseRequest(lockedOptions, previous)) {
            // The equivalent previous request is kept; restart it if it is not running.
            request.start();
            if (!Preconditions.checkNotNull(previous).isRunning()) {
               previous.resume();
            }

            return target;
         } else {
            // The target's existing request is cleared through the manager before the new one is
            // attached and tracked, so the manager never tracks both for one target.
            this.requestManager.clear(target);
            target.setRequest(request);
            this.requestManager.track(target, request);
            return target;
         }
      } else {
         throw new IllegalArgumentException("You must call #load() before calling #into()");
      }
   }

   public final RequestBuilder<TranscodeType> setModel(Object model) {
      this.model = model;
      this.isModelSet = true;
      return this;
   }

   public final boolean shouldReuseRequest(RequestOptions options, Task previous) {
      // True only when the options skip the memory cache and the previous request has completed;
      // in that case intoWithOptions replaces the request instead of keeping it.
      return !options.isMemoryCacheable() && previous.isComplete();
   }

   public RequestBuilder<TranscodeType> apply(RequestOptions options) {
      Preconditions.checkNotNull(options);
      // The first apply clones the shared defaults via getMutableOptions so the manager's default
      // options are never changed; later calls merge into that copy in place.
      this.requestOptions = this.getMutableOptions().apply(options);
      return this;
   }

   public final Task buildRequest(Target<TranscodeType> target, RequestListener<TranscodeType> listener, RequestOptions options) {
      // Top-level entry of the recursion: there is no parent coordinator yet, and priority and
      // override size come from the given options.
      return this.buildRequestRecursive(target, listener, null, this.transitionOptions, options.getPriority(), options.getOverrideWidth(), options.getOverrideHeight(), options);
   }

   public final Task buildRequestForModel(Target<TranscodeType> target, RequestListener<TranscodeType> listener, RequestOptions options, RequestCoordinator coordinator, TransitionOptions<?, ? super TranscodeType> transition, Priority priority, int overrideWidth, int overrideHeight) {
      Context appContext = this.context;
      ImageLoaderContext loaderContext = this.glideContext;
      Object requestModel = this.model;
      Class resourceClass = this.transcodeClass;
      // Leaf of the tree: one request for this builder's model and transcode class, using the
      // loader context's engine and the transition's factory.
      return SingleRequest.obtain(
         appContext, loaderContext, requestModel, resourceClass, options, overrideWidth, overrideHeight, priority, target, listener, null, coordinator, loaderContext.getEngine(), transition.getTransitionFactory()
      );
   }

   public final Task buildRequestRecursive(
      Target<TranscodeType> target,
      RequestListener<TranscodeType> listener,
      RequestCoordinator parentCoordinator,
      TransitionOptions<?, ? super TranscodeType> transition,
      Priority priority,
      int overrideWidth,
      int overrideHeight,
      RequestOptions options
   ) {
      RequestCoordinator coordinator;
      CompositeRequest errorCoordinator;
      // With an error builder, one CompositeRequest becomes the parent of both the main subtree
      // and the error subtree; otherwise the main subtree hangs directly under the parent.
      if (this.errorBuilder != null) {
         CompositeRequest composite = new CompositeRequest(parentCoordinator);
         coordinator = composite;
         errorCoordinator = composite;
      } else {
         errorCoordinator = null;
         coordinator = parentCoordinator;
      }

      Task mainRequest = this.buildThumbnailRequest(target, listener, coordinator, transition, priority, overrideWidth, overrideHeight, options);
      if (errorCoordinator == null) {
         return mainRequest;
      } else {
         int baseWidth = this.errorBuilder.requestOptions.getOverrideWidth();
         int baseHeight = this.errorBuilder.requestOptions.getOverrideHeight();
         int errorWidth = baseWidth;
         int errorHeight = baseHeight;
         // The error request keeps its own override unless the incoming size is valid and it has
         // none, e.g. a parent override of 200x100 and no error override gives the error request
         // 200x100.
         if (Util.isValidDimensions(overrideWidth, overrideHeight)) {
            errorWidth = baseWidth;
            errorHeight = baseHeight;
            if (!this.errorBuilder.requestOptions.isValidOverride()) {
               errorWidth = options.getOverrideWidth();
               errorHeight = options.getOverrideHeight();
            }
         }

         RequestBuilder errorRequestBuilder = this.errorBuilder;
         errorCoordinator.setTasks(
            mainRequest,
            errorRequestBuilder.buildRequestRecursive(
               target, listener, errorCoordinator, errorRequestBuilder.transitionOptions, errorRequestBuilder.requestOptions.getPriority(), errorWidth, errorHeight, this.errorBuilder.requestOptions
            )
         );
         return errorCoordinator;
      }
   }

   @Override
   public RequestBuilder<TranscodeType> clone() {
      try {
         RequestBuilder copy = (RequestBuilder)super.clone();
         // Object.clone copies fields shallowly, so options and transition are cloned here to keep
         // the copy's later changes away from the original; model, thumbnailBuilder and
         // errorBuilder remain shared.
         copy.requestOptions = copy.requestOptions.clone();
         copy.transitionOptions = copy.transitionOptions.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         throw new RuntimeException(e);
      }
   }

   public final Task buildThumbnailRequest(
      Target<TranscodeType> target,
      RequestListener<TranscodeType> listener,
      RequestCoordinator parentCoordinator,
      TransitionOptions<?, ? super TranscodeType> transition,
      Priority priority,
      int overrideWidth,
      int overrideHeight,
      RequestOptions options
   ) {
      RequestBuilder thumbnail = this.thumbnailBuilder;
      if (thumbnail != null) {
         // Seeing the flag already set means this builder is being built again inside its own
         // thumbnail subtree, which would otherwise recurse without end.
         if (this.isThumbnailBuilding) {
            throw new IllegalStateException(
               "You cannot use a request as both the main request and a thumbnail, consider using clone() on the request(s) passed to thumbnail()"
            );
         } else {
            TransitionOptions thumbTransition = thumbnail.transitionOptions;
            TransitionOptions thumbnailTransition;
            if (thumbnail.isDefaultTransition) {
               thumbnailTransition = transition;
            } else {
               thumbnailTransition = thumbTransition;
            }

            Priority thumbnailPriority;
            // An explicitly set thumbnail priority wins; otherwise the thumbnail runs one step
            // above the main request, e.g. NORMAL gives HIGH.
            if (thumbnail.requestOptions.isPrioritySet()) {
               thumbnailPriority = thumbnail.requestOptions.getPriority();
            } else {
               thumbnailPriority = this.getNextPriority(priority);
            }

            int baseWidth = thumbnail.requestOptions.getOverrideWidth();
            int baseHeight = thumbnail.requestOptions.getOverrideHeight();
            int thumbnailWidth = baseWidth;
            int thumbnailHeight = baseHeight;
            // Same size rule as for the error request: the thumbnail's own override wins unless
            // the incoming size is valid and it has none.
            if (Util.isValidDimensions(overrideWidth, overrideHeight)) {
               thumbnailWidth = baseWidth;
               thumbnailHeight = baseHeight;
               if (!thumbnail.requestOptions.isValidOverride()) {
                  thumbnailWidth = options.getOverrideWidth();
                  thumbnailHeight = options.getOverrideHeight();
               }
            }

            RequestPair coordinator = new RequestPair(parentCoordinator);
            Task fullRequest = this.buildRequestForModel(target, listener, options, coordinator, transition, priority, overrideWidth, overrideHeight);
            // The flag brackets only the thumbnail's recursive build, so it is true exactly while
            // that subtree is built.
            this.isThumbnailBuilding = true;
            RequestBuilder thumbnailRequestBuilder = this.thumbnailBuilder;
            Task thumbnailRequest = thumbnailRequestBuilder.buildRequestRecursive(target, listener, coordinator, thumbnailTransition, thumbnailPriority, thumbnailWidth, thumbnailHeight, thumbnailRequestBuilder.requestOptions);
            this.isThumbnailBuilding = false;
            coordinator.setRequests(fullRequest, thumbnailRequest);
            return coordinator;
         }
      } else {
         if (this.thumbnailMultiplier != null) {
            RequestPair coordinator = new RequestPair(parentCoordinator);
            Task fullRequest = this.buildRequestForModel(target, listener, options, coordinator, transition, priority, overrideWidth, overrideHeight);
            // The thumbnail reuses the full request's options on a clone with the size multiplier
            // applied, e.g. 0.5 for half size, plus the next higher priority.
            RequestOptions thumbnailOptions = options.clone().sizeMultiplier(this.thumbnailMultiplier);
            Priority thumbnailPriority = this.getNextPriority(priority);
            Task thumbnailRequest = this.buildRequestForModel(target, listener, thumbnailOptions, coordinator, transition, thumbnailPriority, overrideWidth, overrideHeight);
            coordinator.setRequests(fullRequest, thumbnailRequest);
            return coordinator;
         }

         // No thumbnail of either kind: a single leaf attached to the parent coordinator.
         return this.buildRequestForModel(target, listener, options, parentCoordinator, transition, priority, overrideWidth, overrideHeight);
      }
   }

   public RequestOptions getMutableOptions() {
      RequestOptions defaults = this.defaultOptions;
      RequestOptions current = this.requestOptions;
      RequestOptions result;
      // Identity, not equality, decides: while requestOptions is still the defaults object a clone
      // is returned, otherwise the builder's own options object is returned and later changes hit
      // it directly.
      if (defaults == current) {
         result = current.clone();
      } else {
         result = current;
      }

      return result;
   }

   /**
    * Same as intoTarget with no listener.
    */
   public <Y extends Target<TranscodeType>> Y into2(Y target) {
      return this.intoTarget(target, null);
   }

   public <Y extends Target<TranscodeType>> Y intoTarget(Y target, RequestListener<TranscodeType> listener) {
      return this.intoWithOptions(target, listener, this.getMutableOptions());
   }

   /**
    * Derives an optional transformation from the view's scale type only when none is set and
    * transformations are allowed, e.g. CENTER_CROP gives optionalCenterCrop. It works on a clone,
    * so the builder's own options stay unchanged, and other scale types keep the current options.
    */
   public ViewTarget<ImageView, TranscodeType> intoImageView(ImageView view) {
      Util.assertMainThread();
      Preconditions.checkNotNull(view);
      RequestOptions current = this.requestOptions;
      RequestOptions options = current;
      if (!current.isTransformationSet()) {
         options = current;
         if (current.isTransformationAllowed()) {
            options = current;
            if (view.getScaleType() != null) {
               switch (view.getScaleType()) {
                  case CENTER_CROP:
                     options = current.clone().optionalCenterCrop();
                     break;
                  case FIT_START:
                  case FIT_CENTER:
                  case FIT_END:
                     options = current.clone().optionalFitCenter();
                     break;
                  case CENTER_INSIDE:
                  case FIT_XY:
                     options = current.clone().optionalCenterInside();
               }
            }
         }
      }

      return this.intoWithOptions(this.glideContext.buildImageViewTarget(view, this.transcodeClass), null, options);
   }

   public RequestBuilder<TranscodeType> load2(Object model) {
      return this.setModel(model);
   }

   public RequestBuilder<TranscodeType> loadResourceId(Integer resourceId) {
      // Besides setting the model, merges a signature option built from the context into the
      // options through apply.
      return this.setModel(resourceId).apply(RequestOptions.signatureOf(ResourceSignature.obtain(this.context)));
   }

   public RequestBuilder<TranscodeType> loadUri(Uri uri) {
      return this.setModel(uri);
   }
}
