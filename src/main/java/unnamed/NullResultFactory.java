/*
 * unsupported calls evaluator.getChannel(), then throw null raises NullPointerException, so it
 * never returns.
 */
package unnamed;

public class NullResultFactory extends ResponseBase {

    public static NullResultFactory unsupported(Source2 evaluator, KeyPairInfo ref) {
        evaluator.getChannel();
        throw null;
    }
}
