package unnamed;

/** Hears how a request ends; returning true means the listener showed the outcome itself. */
public interface RequestListener<R> {
    boolean onLoadFailed(Exception e, Object model, Target<R> target);

    boolean onResourceReady(R resource, Object model, Target<R> target);
}
