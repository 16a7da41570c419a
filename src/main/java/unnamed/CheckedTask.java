package unnamed;

/**
 * A {@link ResultHandler} that passes a null value on when the source holds a null result.
 *
 * @param <T> The type of the handled value.
 */
public abstract class CheckedTask<T> extends ResultHandler<T> {
  public boolean handled = false;

  public CheckedTask(int instanceId) {
    super(instanceId);
  }

  @Override
  public boolean handleResult(ResultSource exception) {
    // Only a null result is handled. Any other result returns false and is not consumed.
    if (exception.isNull()) {
      // The null is consumed before onResult runs.
      exception.consumeNull();
      return onResult(null);
    }
    return false;
  }

  public abstract boolean onResult(ResultValue face);
}
