package app.effect.internal;

import java.util.Map;

/**
 * The payment plug-in's error maps under their short names: b is PaymentResults.createError (code
 * and message), c is PaymentResults.createErrorFromThrowable (code and the error's message).
 */
public final class s4_2 {
    private s4_2() {
    }

    public static Map b(String code, String message) {
        return PaymentResults.createError(code, message);
    }

    public static Map c(String code, Throwable error) {
        return PaymentResults.createErrorFromThrowable(code, error);
    }
}
