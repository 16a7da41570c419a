package unnamed;

/** Whether showing and hiding a drawable are animated. */
public interface AnimationSettings {
    boolean isAnimatorEnabled();

    boolean isAnimatorScaleEnabled();
}
