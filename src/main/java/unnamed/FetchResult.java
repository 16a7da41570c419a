package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FetchResult {
  /**
   * Only OK carries a real delay. Both error factories store -1.
   */
  public static FetchResult ok(long retryDelayMs) {
    return new AutoValue_FetchResult(Status.OK, retryDelayMs);
  }

  public static FetchResult fatalError() {
    return new AutoValue_FetchResult(Status.FATAL_ERROR, -1);
  }

  public static FetchResult transientError() {
    return new AutoValue_FetchResult(Status.TRANSIENT_ERROR, -1);
  }

  /** Status is one of OK, TRANSIENT_ERROR, FATAL_ERROR */
  public enum Status {
    OK,
    TRANSIENT_ERROR,
    FATAL_ERROR
  }

  /**
   * Status is one of OK, TRANSIENT_ERROR, FATAL_ERROR
   *
   * @returns FetchResult.Status
   */
  public abstract Status getStatus();

  /**
   * Fetch result retry delay. If fetch status is not OK, this method may return a negative number.
   *
   * @returns long is the retry delay.
   */
  public abstract long getRetryDelay();
}
