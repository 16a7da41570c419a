package unnamed;

/**
 * Receives a ConstraintSetGroup through a single callback.
 */
public interface ResultListener {

  public void onResult(final ConstraintSetGroup result);

}
