package unnamed;

import androidx.transition.ChangeBounds;

/** A bounds-change stage, AndroidX's ChangeBounds. */
public class DefaultStage extends ChangeBounds {
}
