package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Implemented by components that provide an {@link OnBackPressedDispatcher}.
 */
public interface OnBackPressedOwner extends LifecycleSource {

    /**
     * Retrieve the {@link OnBackPressedDispatcher} for this activity.
     *
     * @return The {@link OnBackPressedDispatcher}.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
