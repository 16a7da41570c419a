/*
 * Contract for a unit of work with lifecycle controls, state queries and ordering between tasks.
 */
package unnamed;

public interface Task {

  void start();

  void resume();

  void pause();

  void clear();

  boolean isStarted();

  boolean isRunning();

  boolean isComplete();

  boolean isCancelled();

  boolean isPending();

  boolean waitsFor(Task other);
}
