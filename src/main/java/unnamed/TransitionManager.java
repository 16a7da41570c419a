package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Tracks delayed transitions per scene root. The start state is captured when the transition
 * begins, and the animators run on the next pre-draw pass.
 */
public class TransitionManager {

	// The transition used when beginDelayedTransition is called without one
	public static Transition DEFAULT_TRANSITION = new PipelineBuilder();

	// Per-thread cache of the running transitions for each scene root
	public static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> sceneCache = new ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>();

	// Scene roots that have a delayed transition waiting for the next pre-draw pass
	public static ArrayList<ViewGroup> runningRoots = new ArrayList<ViewGroup>();

	// Starts the transition on the next pre-draw pass and cleans up when the
	// scene root is detached before that happens
	public static class TransitionListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

		public Transition transition;
		public ViewGroup sceneRoot;

		public TransitionListener(Transition transition, ViewGroup sceneRoot) {
			this.transition = transition;
			this.sceneRoot = sceneRoot;
		}

		public final void removeListeners() {
			sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
			sceneRoot.removeOnAttachStateChangeListener(this);
		}

		@Override
		public boolean onPreDraw() {
			// The listeners are one-shot. They are removed first so that a later pre-draw pass
			// cannot start this transition a second time.
			removeListeners();

			// Don't start the transition if it has been cancelled
			if (!runningRoots.remove(sceneRoot)) {
				return true;
			}

			// Add to running list, handle end to remove it
			final ArrayMap<ViewGroup, ArrayList<Transition>> sceneMap = getSceneCache();
			ArrayList<Transition> oldTransitions = sceneMap.get(sceneRoot);
			ArrayList<Transition> previousTransitions = null;
			if (oldTransitions == null) {
				oldTransitions = new ArrayList<Transition>();
				sceneMap.put(sceneRoot, oldTransitions);
			} else if (oldTransitions.size() > 0) {
				// This copy is taken before the new transition is added. Only the transitions that
				// runTransition paused are resumed below, not the new one.
				previousTransitions = new ArrayList<Transition>(oldTransitions);
			}
			oldTransitions.add(transition);
			transition.addListener(new NoOpListener() {

				@Override
				public void onTransitionEnd(Transition transition) {
					// The root's list keeps only transitions that are still running. This entry is
					// removed when the transition ends.
					sceneMap.get(TransitionListener.this.sceneRoot).remove(transition);
					transition.removeListener(this);
				}
			});

			// This second capture pass (false) records the end state after the layout change. The
			// start state was captured in runTransition with true.
			transition.playTransition(sceneRoot, false);

			if (previousTransitions != null) {
				for (Transition t : previousTransitions) {
					t.resume(sceneRoot);
				}
			}
			// The animators start only after the previously paused transitions on this root have
			// been resumed.
			transition.runAnimators(sceneRoot);

			return true;
		}

		@Override
		public void onViewAttachedToWindow(View v) {
		}

		@Override
		public void onViewDetachedFromWindow(View v) {
			removeListeners();

			runningRoots.remove(sceneRoot);
			// Resume the other transitions running on this scene root
			ArrayList<Transition> nowRunningTransitions = getSceneCache().get(sceneRoot);
			if (nowRunningTransitions != null && nowRunningTransitions.size() > 0) {
				for (Transition runningTransition : nowRunningTransitions) {
					runningTransition.resume(sceneRoot);
				}
			}

			// The root was detached before the pre-draw pass came, so the pending transition never
			// runs and is ended here.
			transition.endTransition(true);
		}
	}

	/**
	 * Begins a delayed transition on the given scene root. Nothing happens if a
	 * transition is already pending on the root or the root has not been laid out.
	 *
	 * @param sceneRoot  The root of the view hierarchy to transition
	 * @param transition The transition to use. A value of null causes the
	 *                   default transition to be used.
	 */
	public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
		// At most one transition can be pending per root. Roots that are not laid out are skipped,
		// because there is no start state to capture.
		if (!runningRoots.contains(sceneRoot) && ViewUtils.isLaidOut(sceneRoot)) {
			runningRoots.add(sceneRoot);
			if (transition == null) {
				transition = DEFAULT_TRANSITION;
			}
			// Listeners attach to the clone, not to the caller's instance or the shared
			// DEFAULT_TRANSITION.
			Transition transitionClone = transition.clone();

			// The start state must be captured now, before addListeners waits for the next
			// pre-draw pass.
			runTransition(sceneRoot, transitionClone);
			Scene.setCurrent(sceneRoot, null);
			addListeners(sceneRoot, transitionClone);
		}
	}

	/**
	 * Returns the map of running transitions per scene root for the current thread,
	 * creating it if it was never set or has been collected.
	 */
	@SuppressWarnings("unchecked")
	public static ArrayMap<ViewGroup, ArrayList<Transition>> getSceneCache() {
		// The map is held weakly and may be collected between calls. A listener that already holds
		// the map keeps it alive.
		WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> ref = sceneCache.get();
		ArrayMap<ViewGroup, ArrayList<Transition>> sceneCache = null;
		if (ref != null) {
			sceneCache = ref.get();
			if (sceneCache != null) {
				return sceneCache;
			}
		}
		sceneCache = new ArrayMap<ViewGroup, ArrayList<Transition>>();
		ref = new WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>(sceneCache);
		TransitionManager.sceneCache.set(ref);
		return sceneCache;
	}

	/**
	 * A null root or null transition is ignored.
	 */
	public static void addListeners(ViewGroup sceneRoot, Transition transition) {
		if (transition == null || sceneRoot == null) {
			return;
		}
		TransitionListener listener = new TransitionListener(transition, sceneRoot);
		sceneRoot.addOnAttachStateChangeListener(listener);
		sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
	}

	public static void runTransition(ViewGroup sceneRoot, Transition transition) {
		ArrayList<Transition> runningTransitions = getSceneCache().get(sceneRoot);
		if (runningTransitions != null && runningTransitions.size() > 0) {
			for (Transition runningTransition : runningTransitions) {
				// Running transitions stay paused until onPreDraw or detach resumes them.
				runningTransition.pause(sceneRoot);
			}
		}
		if (transition != null) {
			transition.playTransition(sceneRoot, true);
		}

		Scene oldScene = Scene.getCurrent(sceneRoot);
		if (oldScene != null) {
			oldScene.exit();
		}
	}
}
