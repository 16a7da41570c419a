package unnamed;

public interface Toggleable extends LifecycleListener {

    /**
     * As a member of an interface, this type is implicitly public and static.
     */
    interface ToggleListener {

        void onToggle(boolean enabled);
    }
}
