package unnamed;

public final class DispatchRunnable implements Runnable {
    public final ge0 target;

    public DispatchRunnable(ge0 target) {
        this.target = target;
    }

    public static Runnable create(ge0 target) {
        return new DispatchRunnable(target);
    }

    @Override
    public void run() {
        // Delegates to the static method on ge0, passing the held target.
        ge0.OooOOOo(target);
    }
}
