package unnamed;

import java.util.concurrent.Callable;

/** A failed check whose message is built by the callable only when it is asked for. */
public final class LazyCertificateResult extends GoogleSignatureResult {
    public final Callable<String> messageSource;

    public LazyCertificateResult(Callable<String> messageSource, Throwable cause) {
        super(false, null, cause);
        this.messageSource = messageSource;
    }

    @Override
    public String getErrorMessage() {
        try {
            return messageSource.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
