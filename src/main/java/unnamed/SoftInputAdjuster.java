/*
 * Detects the soft keyboard from layout changes on an activity's root view and slides a chosen
 * scroll target up, so the focused view, or the view mapped to it, stays above the keyboard. The
 * constructor registers the listeners and switches the window to adjust-resize, keeping the old
 * mode for detach to restore. Each keyboard show or hide runs refresh at once. A focus change
 * while the keyboard is shown schedules the same scroll 100 ms later. Nothing moves until
 * setScrollTarget supplies a view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import java.util.HashMap;
import java.util.Map;

public final class SoftInputAdjuster implements
    ViewTreeObserver.OnGlobalLayoutListener,
    ViewTreeObserver.OnGlobalFocusChangeListener {
  public final Window window;
  public final View rootView;
  /**
   * Reused buffers, refilled on every query instead of allocating per layout pass.
   */
  public final Rect visibleFrame = new Rect();
  public final int[] location = new int[2];
  public final int originalSoftInputMode;
  /**
   * Last seen keyboard state, so onGlobalLayout reacts only to transitions.
   */
  public boolean keyboardVisible = false;
  public long animationDuration = 200L;
  public View scrollTarget = null;
  /**
   * Maps a focused view to the view that must be brought into sight when it gains focus.
   */
  public final Map<View, View> targetViews = new HashMap<>(0);
  public View defaultTarget = null;
  /**
   * Kept so a new animation cancels the running one.
   */
  public Animator animator = null;
//--------------------------------
  public static SoftInputAdjuster attach(Activity activity) {
    return new SoftInputAdjuster(activity);
  }

  public SoftInputAdjuster(Activity activity) {
    this.window = activity.getWindow();
    this.rootView = window.getDecorView().getRootView();
    ViewTreeObserver observer = rootView.getViewTreeObserver();
    // If the observer is dead, no listeners are registered, but the soft input mode below is still
    // changed.
    if (observer.isAlive()) {
      observer.addOnGlobalLayoutListener(this);
      observer.addOnGlobalFocusChangeListener(this);
    }

    originalSoftInputMode = window.getAttributes().softInputMode;
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        | WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED);
  }
//--------------------------------
  public void onKeyboardChanged() {
  }

  // the keyboard counts as open when more than a quarter of the root view is hidden
  public boolean isKeyboardOpen() {
    int visibleHeight = getVisibleFrame().height();
    // Example: root height 2000 and visible height 1200 leave 800 hidden, which exceeds 500, so
    // the keyboard counts as open.
    return rootView.getHeight() - visibleHeight > rootView.getHeight() / 4;
  }

  @Override
  public void onGlobalLayout() {
    boolean visible = isKeyboardOpen();
    if (this.keyboardVisible == visible) {
      return;
    }
    this.keyboardVisible = visible;
    // The hook runs on each transition before refresh; its body is empty.
    onKeyboardChanged();
    refresh();
  }

  @Override
  public void onGlobalFocusChanged(View oldFocus, View newFocus) {
    if (keyboardVisible && scrollTarget != null) {
      // Each focus change posts again, so several delayed scrolls can be pending; refresh and
      // detach remove them.
      rootView.postDelayed(delayedScroll, 100);
    }
  }
  public final Runnable delayedScroll = new Runnable() {
    @Override
    public void run() {
      scrollToFocusedView();
    }
  };

  public void scrollToFocusedView() {
    // With the keyboard hidden or nothing focused, the target slides back to zero translation.
    if (!keyboardVisible) {
      translateTo(0);
      return;
    }
    View currentFocus = window.getCurrentFocus();
    if (currentFocus == null) {
      translateTo(0);
      return;
    }
    if (targetViews.containsKey(currentFocus)) {
      currentFocus = targetViews.get(currentFocus);
      if (currentFocus != null) {
        scrollToView(currentFocus);
      }
    } else if (isFocusedIn(currentFocus)) {
      if (defaultTarget != null) {
        scrollToView(defaultTarget);
      } else {
        scrollToView(currentFocus);
      }
    }
  }

  public void refresh() {
    if (scrollTarget != null) {
      rootView.removeCallbacks(delayedScroll);
      scrollToFocusedView();
    }
  }

  public Rect getVisibleFrame() {
    rootView.getWindowVisibleDisplayFrame(visibleFrame);
    return visibleFrame;
  }

  public void scrollToView(View v) {
    Rect visibleFrame = getVisibleFrame();
    int viewBottom = getViewBottom(v);
    // Example: view bottom 1500 and visible bottom 1200 give offset 300, so the target moves by
    // -300. A later offset of -100 moves it back down by 100, which translateTo still caps at
    // zero.
    int offset = viewBottom - visibleFrame.bottom;
    if (offset > 0) {
      translateBy(-offset);
    } else if (offset < 0) {
      translateBy(-offset);
    }
  }

  public void translateBy(float offsetY) {
    if (scrollTarget == null) {
      return;
    }
    // getViewBottom reads window coordinates that already include the current translation, so the
    // offset is added to it.
    translateTo(scrollTarget.getTranslationY() + offsetY);
  }

  // the scroll target is only ever moved upwards
  public void translateTo(float y) {
    if (scrollTarget == null) {
      return;
    }
    animateTranslation(scrollTarget, Math.min(y, 0));
  }

  public void animateTranslation(View view, float y) {
    if (animator != null) {
      animator.cancel();
    }

    final float translationY = scrollTarget.getTranslationY();

    // Skips starting an animation when the target is already at the requested position.
    if (translationY == y) {
      return;
    }

    animator = ObjectAnimator.ofFloat(view, "translationY", translationY, y);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.setDuration(animationDuration);
    animator.start();
  }

  public int getViewBottom(View v) {
    v.getLocationInWindow(location);
    return location[1] + v.getHeight();
  }

  public boolean isFocusedIn(View focusedView) {
    if (scrollTarget == null) {
      return false;
    }
    return scrollTarget.findFocus() == focusedView;
  }
//--------------------------------
  public SoftInputAdjuster setScrollTarget(View scrollTarget) {
    this.scrollTarget = scrollTarget;
    return this;
  }

  /**
   * Clears targets only; listeners stay registered, and the current translation is kept.
   */
  public SoftInputAdjuster reset() {
    scrollTarget = null;
    targetViews.clear();
    defaultTarget = null;
    return this;
  }

  /*
  if no target views are passed, defaultTarget becomes the view brought into sight
   whenever a view inside the scroll target gains focus.
   if views are passed, each of them maps to defaultTarget,
   or to itself when defaultTarget is null.
  */
  public SoftInputAdjuster putTargets(View defaultTarget, View... targetViews) {
    if (targetViews == null || targetViews.length <= 0) {
      this.defaultTarget = defaultTarget;
      return this;
    }
    // Null entries are skipped, and a view passed again replaces its earlier mapping;
    // this.defaultTarget is left unchanged here.
    for (View target : targetViews) {
      if (target == null) {
        continue;
      }
      if (defaultTarget != null) {
        this.targetViews.put(target, defaultTarget);
      } else {
        this.targetViews.put(target, target);
      }
    }
    return this;
  }

  public void detach() {
    rootView.removeCallbacks(delayedScroll);
    if (animator != null) {
      // A cancelled animation leaves the target wherever it had reached.
      animator.cancel();
    }
    ViewTreeObserver observer = rootView.getViewTreeObserver();
    if (observer.isAlive()) {
      observer.removeOnGlobalLayoutListener(this);
      observer.removeOnGlobalFocusChangeListener(this);
    }
    window.setSoftInputMode(originalSoftInputMode);
  }
}
