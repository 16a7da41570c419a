package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

/**
 * Represents the result of a signing certificate check.
 */
@CheckReturnValue
public class GoogleSignatureResult {

    /**
     * Shared instance returned by success(). It carries no message and no cause.
     */
    public static final GoogleSignatureResult SUCCESS = new GoogleSignatureResult(true, null, null);

    public final boolean isSuccess;
    public final String errorMessage;
    public final Throwable cause;

    public GoogleSignatureResult(boolean isSuccess, @Nullable String errorMessage, @Nullable Throwable cause) {
        this.isSuccess = isSuccess;
        this.errorMessage = errorMessage;
        this.cause = cause;
    }

    /**
     * Return a failure result, with the given error details.
     */
    public static GoogleSignatureResult failureWithCause(String errorMessage, Throwable t) {
        return new GoogleSignatureResult(false, errorMessage, t);
    }

    /**
     * Construct a result from a provider of a message (as a Callable).
     */
    public static GoogleSignatureResult lazy(Callable<String> callable) {
        // Passes the callable to LazyCertificateResult with no cause.
        return new LazyCertificateResult(callable,null);
    }

    /**
     * Return a failure result, with the given error message.
     */
    public static GoogleSignatureResult failure(String message) {
        return new GoogleSignatureResult(false, message, null);
    }

    /**
     * Return a successful verification result.
     */
    public static GoogleSignatureResult success() {
        return SUCCESS;
    }

    /**
     * Builds a message like "not whitelisted: pkg=<package>, sha1=<hex>, atk=false,
     * ver=12451009.false". The sha1 field is the hex SHA-1 of the hash bytes. The first part reads
     * "debug cert rejected" when debugCertificate is set.
     */
    public static String buildErrorMessage(String callingPackage, FixedHashBytes hash,
                                    boolean googleCertificate, boolean debugCertificate) {
        String key = StringUtils.bytesToHex(DigestFactory.getDigest("SHA-1")
                .digest(hash.getBytes()));

        return String.format("%s: pkg=%s, sha1=%s, atk=%s, ver=%s",
                debugCertificate ? "debug cert rejected" : "not whitelisted",
                callingPackage,
                key,
                googleCertificate,
                "12451009.false");
    }

    /**
     * Returns the message associated with this result.
     */
    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }

    public final void logResult() {
        // Only failures are considered, and only when the tag is loggable at DEBUG.
        if (!isSuccess && Log.isLoggable("GoogleCertificatesRslt", Log.DEBUG)) {
            if (cause != null) {
                getErrorMessage();
            } else {
                getErrorMessage();
            }
        }
    }
}
