package app.effect.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the result maps sent back to the Flutter side for failed payment operations:
 * {"error": {"code", "message", "localizedMessage", "declineCode", "type", "stripeErrorCode"}}.
 */
public final class PaymentResults {
    private PaymentResults() {
    }

    /** The error map with all details. */
    public static Map failureWithDetails(String code, String message, String localizedMessage, String declineCode,
                                         String type, String stripeErrorCode) {
        Map details = new HashMap();
        details.put("code", code);
        details.put("message", message);
        details.put("localizedMessage", localizedMessage != null ? localizedMessage : message);
        details.put("declineCode", declineCode);
        details.put("type", type);
        details.put("stripeErrorCode", stripeErrorCode);
        Map result = new HashMap();
        result.put("error", details);
        return result;
    }

    public static Map errorWithMessage(String code, String message) {
        return failureWithDetails(code, message, message, null, null, null);
    }

    public static Map failure(String code, String message) {
        return errorWithMessage(code, message);
    }

    public static Map createError(String code, String message) {
        return errorWithMessage(code, message);
    }

    /** The error map for a failure; its message is the throwable's message. */
    public static Map createErrorFromThrowable(String code, Throwable error) {
        return errorWithMessage(code, error != null ? error.getMessage() : null);
    }

    public static Map failedResult(String code, Throwable error) {
        return createErrorFromThrowable(code, error);
    }

    public static Map errorFromException(Throwable error, String code) {
        return createErrorFromThrowable(code, error);
    }

    public static Map toResultMap(Throwable error, String code) {
        return createErrorFromThrowable(code, error);
    }

    /** The error map for the last error of a setup; its message is that error's text. */
    public static Map errorFromSetup(String code, Object lastError) {
        return errorWithMessage(code, lastError != null ? String.valueOf(lastError) : null);
    }
}
