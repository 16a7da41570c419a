/*
 * Holds the transition factory a request uses, starting as NoTransition's factory, and lets
 * subclasses copy themselves through clone typed as CHILD.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

/** How a request's resource appears on its target: a transition factory; clones are independent. */
public class TransitionOptions<CHILD extends TransitionOptions<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    public TransitionFactory<? super TranscodeType> transitionFactory = NoTransition.getFactory();

    public TransitionFactory<? super TranscodeType> getTransitionFactory() {
        return transitionFactory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public CHILD clone() {
        try {
            // Object.clone copies fields shallowly, so the copy points at the same factory until
            // one side assigns a new one; being Cloneable, this is not expected to reach the
            // catch.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
