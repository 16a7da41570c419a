/*
 * Receives a load's lifecycle: it reports its size through a callback, keeps its current request,
 * and is told of start, clear, ready and failure.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.manager.LifecycleListener;

public interface Target<R> extends LifecycleListener {

  void removeSizeCallback(IntPairCallback cb);

  void getSize(IntPairCallback cb);

  void setRequest(Task request);

  Task getRequest();

  void onLoadStarted(Drawable placeholder);

  void onLoadCleared(Drawable placeholder);

  void onResourceReady(R resource, ResourceTransition<? super R> transition);

  void onLoadFailed(Drawable errorDrawable);
}
