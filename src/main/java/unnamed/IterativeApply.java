package unnamed;

public final class IterativeApply {

  // Applies the step repeatedly; the selector yields the next input, or null to stop.
  public static <TInput, TResult, TException extends Throwable> TResult applyUntil(
      int options,
      TInput seed,
      Transformer4<TInput, TResult, TException> step,
      NextInputSelector<TInput, TResult> cond) {
    if (options < 1) {
      return step.apply(seed);
    }

    // The step runs at most max(options, 1) times. With options 3, it stops after the third step
    // even if the selector still returns an input.
    TResult result;
    do {
      result = step.apply(seed);
      seed = cond.nextInput(seed, result);
    } while (seed != null && --options >= 1);
    return result;
  }
}
