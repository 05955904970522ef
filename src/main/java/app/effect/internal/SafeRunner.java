/*
 * Runs the payment's validity check and turns any thrown error into a FailureResult through
 * ErrorMapper. It returns null when exceptionOrNull finds no error.
 */
package app.effect.internal;

import app.common.kotlin.ParameterChecks;
import app.core2.ErrorMapper;
import failures.FailureResult;
import payments.PaymentResult;
import results.CoroutineResult;

public abstract class SafeRunner {
    public static final FailureResult runCapturingError(PaymentResult payment) {
        ParameterChecks.checkParameter(payment, "<this>");
        Object obj;
        try {
            StripeIntentErrorThrower.throwIfInvalid(payment);
            obj = payment;
        } catch (Throwable e) {
            // The value returned by H4_2.i replaces obj, and exceptionOrNull below decides whether
            // an error is present.
            obj = com.google.android.gms.internal.mlkit_vision_face_bundled.H4_2.i(e);
        }
        Throwable error = CoroutineResult.exceptionOrNull(obj);
        if (error != null) {
            return ErrorMapper.toFailure(error);
        }
        return null;
    }
}
