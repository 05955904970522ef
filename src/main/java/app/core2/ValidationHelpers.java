package app.core2;

import kotlin.NoWhenBranchMatchedException;
import app.coroutine3.ExternalPaymentMethodError;
import app.coroutine3.GooglePayError;
import app.coroutine3.SheetError;
import app.coroutine3.StripeFailure;
import yh.Canceled;
import yh.Errored;
import yh.Failed;
import yh.Outcome;
import yh.PaymentResult;
import yh.Processing;
import yh.Retry;
import yh.Skipped;

public abstract class ValidationHelpers {

    /** Throws {@code message} as an {@link IllegalArgumentException}. */
    public static final void throwIllegal(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Maps a payment outcome to a sheet error. Skipped, Processing and Retry mean no error and
     * return null. Errored is matched by type to carry its code. Any other outcome throws
     * NoWhenBranchMatchedException.
     */
    public static final SheetError toStatus(PaymentResult result) {
        Outcome outcome = result.outcome;
        if (outcome.equals(Canceled.INSTANCE)) {
            return ExternalPaymentMethodError.instance;
        }
        if (outcome.equals(Failed.INSTANCE)) {
            return new StripeFailure(result.cause);
        }
        if (outcome instanceof Errored) {
            return new GooglePayError(((Errored) outcome).errorCode);
        }
        if (outcome.equals(Skipped.INSTANCE)
                || outcome.equals(Processing.INSTANCE)
                || outcome.equals(Retry.INSTANCE)) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }
}
