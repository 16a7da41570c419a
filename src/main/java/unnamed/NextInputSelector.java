package unnamed;

/** Picks the next input from the last input and its result; null stops. */
public interface NextInputSelector<TInput, TResult> {
    TInput nextInput(TInput input, TResult result);
}
