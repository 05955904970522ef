/*
 * Returns the code carried by a PaymentResultCode, or null for any other PaymentResult; a null
 * result fails the parameter check.
 */
package app.effect.internal;

import app.common.kotlin.Intrinsics;
import app.payment.model.PaymentResult;
import app.payment.model.PaymentResultCode;

public abstract class ValueExtractor {
    public static final String extractValue(PaymentResult result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        if (!(result instanceof PaymentResultCode)) {
            return null;
        }
        return ((PaymentResultCode) result).code;
    }
}
