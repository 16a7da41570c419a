package unnamed;

/** A task whose life-cycle steps are reported to a listener. */
public interface ListenableTask {
    interface Listener {
        void onStart(ListenableTask task);

        void onEnd(ListenableTask task);

        void onCancel(ListenableTask task);

        void onPause(ListenableTask task);
    }
}
