package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/** A transition set built stage by stage, AndroidX's TransitionSet: configure sets the ordering. */
public class BasePipeline extends TransitionSet {
    public void configure(int ordering) {
        setOrdering(ordering);
    }

    public BasePipeline append(Transition stage) {
        addTransition(stage);
        return this;
    }
}
