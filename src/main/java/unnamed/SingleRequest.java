/*
 * Drives one image load through Glide. resume moves the request from any state except RUNNING or
 * COMPLETE into RUNNING. It then calls load, either at once with the override size or when the
 * target reports its size. load hands the model to the engine with a CustomTarget whose callbacks
 * lead to onLoaded or onFailed. Those end the request as COMPLETE or FAILED, let the listeners act
 * first, fall back to the target and then tell the coordinator if there is one. clear, pause and
 * start cancel the engine load through stopLoad; status, engineTarget and resource are the state
 * they share.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * One load of one model into one target, done by the engine (Glide's request manager): resume
 * starts it, clear and pause stop it; the outcome goes to the target, the listener and the
 * coordinator.
 */
public final class SingleRequest<R> implements Task {
    enum Status { PENDING, RUNNING, COMPLETE, FAILED, CLEARED, PAUSED }

    public final Context context;
    public final ImageLoaderContext loaderContext;
    public final Object model;
    public final Class<R> transcodeClass;
    public final RequestOptions options;
    public final int overrideWidth;
    public final int overrideHeight;
    public final Priority priority;
    public final Target<R> target;
    public final RequestListener<R> targetListener;
    public final RequestListener<R> requestListener;
    public final RequestCoordinator coordinator;
    public final com.bumptech.glide.RequestManager engine;
    public final TransitionFactory<? super R> transitionFactory;

    /**
     * Only RUNNING lets load, onLoaded and onFailed act, so a callback that arrives after pause or
     * clear changes nothing.
     */
    public Status status = Status.PENDING;
    /**
     * The engine's target for the load in flight, or null when there is none; stopLoad cancels it
     * through the engine and drops it.
     */
    public CustomTarget<R> engineTarget;
    public R resource;

    public SingleRequest(Context context, ImageLoaderContext loaderContext, Object model, Class<R> transcodeClass,
            RequestOptions options, int overrideWidth, int overrideHeight, Priority priority, Target<R> target,
            RequestListener<R> targetListener, RequestListener<R> requestListener, RequestCoordinator coordinator,
            com.bumptech.glide.RequestManager engine, TransitionFactory<? super R> transitionFactory) {
        this.context = context;
        this.loaderContext = loaderContext;
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.options = options;
        this.overrideWidth = overrideWidth;
        this.overrideHeight = overrideHeight;
        this.priority = priority;
        this.target = target;
        this.targetListener = targetListener;
        this.requestListener = requestListener;
        this.coordinator = coordinator;
        this.engine = engine;
        this.transitionFactory = transitionFactory;
    }

    public static <R> SingleRequest<R> obtain(Context context, ImageLoaderContext loaderContext, Object model,
            Class<R> transcodeClass, RequestOptions options, int overrideWidth, int overrideHeight, Priority priority,
            Target<R> target, RequestListener<R> targetListener, RequestListener<R> requestListener,
            RequestCoordinator coordinator, com.bumptech.glide.RequestManager engine,
            TransitionFactory<? super R> transitionFactory) {
        return new SingleRequest<>(context, loaderContext, model, transcodeClass, options, overrideWidth,
                overrideHeight, priority, target, targetListener, requestListener, coordinator, engine,
                transitionFactory);
    }

    /** Begins the load at the override size, or the target's size when there is none. */
    @Override
    public void resume() {
        // A running or finished request is not started again; PENDING, FAILED, CLEARED and PAUSED
        // all restart with a new load.
        if (status == Status.RUNNING || status == Status.COMPLETE) {
            return;
        }
        status = Status.RUNNING;
        target.onLoadStarted(null);
        // When Util accepts the override dimensions the load starts at once; otherwise the target
        // calls load back with its measured size, possibly later.
        if (Util.isValidDimensions(overrideWidth, overrideHeight)) {
            load(overrideWidth, overrideHeight);
        } else {
            target.getSize(this::load);
        }
    }

    public final void load(int width, int height) {
        // The target's size callback can arrive after pause or clear, and this guard drops it
        // then.
        if (status != Status.RUNNING) {
            return;
        }
        // A side the target could not measure is loaded at the image's own size.
        int sizeOriginal = com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;
        engineTarget = new CustomTarget<R>(width > 0 ? width : sizeOriginal, height > 0 ? height : sizeOriginal) {
            @Override
            public void onResourceReady(R loaded, Transition<? super R> transition) {
                onLoaded(loaded);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                onFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };
        // The options are cloned before the priority is set, so this request's own RequestOptions,
        // which waitsFor compares, stay unchanged.
        engine.as(transcodeClass).load(model).apply(options.clone().priority(priority)).into(engineTarget);
    }

    public final void onLoaded(R loaded) {
        if (status != Status.RUNNING) {
            return;
        }
        status = Status.COMPLETE;
        resource = loaded;
        // The request listener is asked first, and the target listener only if the request
        // listener did not report the resource as handled; the target receives the resource only
        // when neither handled it.
        boolean shown = (requestListener != null && requestListener.onResourceReady(loaded, model, target))
                || (targetListener != null && targetListener.onResourceReady(loaded, model, target));
        if (!shown) {
            target.onResourceReady(loaded, null);
        }
        if (coordinator != null) {
            coordinator.onChildSucceeded(this);
        }
    }

    public final void onFailed(Drawable errorDrawable) {
        if (status != Status.RUNNING) {
            return;
        }
        status = Status.FAILED;
        // The engine callback gives no cause, so a single exception naming the model is built for
        // both listeners.
        Exception e = new Exception("Failed to load " + model);
        boolean shown = (requestListener != null && requestListener.onLoadFailed(e, model, target))
                || (targetListener != null && targetListener.onLoadFailed(e, model, target));
        if (!shown) {
            target.onLoadFailed(errorDrawable);
        }
        if (coordinator != null) {
            coordinator.onChildFailed(this);
        }
    }

    /** Stops the load and drops what it loaded. */
    @Override
    public void clear() {
        if (status == Status.CLEARED) {
            return;
        }
        // The engine load is cancelled before the resource is dropped. A repeated clear returns
        // early, so the target gets onLoadCleared only once until the request runs again.
        stopLoad();
        resource = null;
        status = Status.CLEARED;
        target.onLoadCleared(null);
    }

    /** Stops the load; resume starts it again. */
    @Override
    public void pause() {
        stopLoad();
        // Only a running request becomes PAUSED. A COMPLETE or FAILED request keeps its status, so
        // a later resume does not reload a COMPLETE one.
        if (status == Status.RUNNING) {
            status = Status.PAUSED;
        }
    }

    public final void stopLoad() {
        if (engineTarget != null) {
            // Glide's clear cancels the load into that target and releases what it held.
            engine.clear(engineTarget);
            engineTarget = null;
        }
    }

    /** Gives up the request for good. */
    @Override
    public void start() {
        stopLoad();
        resource = null;
    }

    @Override
    public boolean isStarted() {
        return status == Status.COMPLETE;
    }

    @Override
    public boolean isRunning() {
        return status == Status.RUNNING;
    }

    @Override
    public boolean isComplete() {
        return status == Status.COMPLETE;
    }

    @Override
    public boolean isCancelled() {
        return status == Status.CLEARED;
    }

    @Override
    public boolean isPending() {
        return status == Status.FAILED;
    }

    /** Same model, type, size, priority and options. */
    @Override
    public boolean waitsFor(Task other) {
        if (!(other instanceof SingleRequest)) {
            return false;
        }
        SingleRequest<?> that = (SingleRequest<?>) other;
        // The model may be null on either side because Objects.equals is used; the target,
        // listeners and coordinator play no part, so two requests into different targets can
        // match.
        return overrideWidth == that.overrideWidth && overrideHeight == that.overrideHeight
                && java.util.Objects.equals(model, that.model) && transcodeClass.equals(that.transcodeClass)
                && options.equals(that.options) && priority == that.priority;
    }
}
