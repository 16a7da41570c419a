package unnamed;

import androidx.transition.Fade;

/** A fade stage with its mode (1 in, 2 out), AndroidX's Fade. */
public class ConfiguredStage extends Fade {
    public ConfiguredStage(int mode) {
        super(mode);
    }
}
