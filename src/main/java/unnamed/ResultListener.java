package unnamed;

/**
 * Receives a TableRecord through a single callback.
 */
public interface ResultListener {

  public void onResult(final TableRecord result);

}
