/*
 * Implements each task listener callback as an empty method, so start, end, cancel and pause
 * events are ignored.
 */
package unnamed;

public class NoOpListener implements ListenableTask.Listener {

  public NoOpListener() {
  }

  @Override
  public void onStart(ListenableTask task) {
  }

  @Override
  public void onEnd(ListenableTask task) {
  }

  @Override
  public void onCancel(ListenableTask task) {
  }

  @Override
  public void onPause(ListenableTask task) {
  }
}
