/*
 * Decides whether a payment or setup result may proceed. It throws a ConfirmationFailure subtype
 * naming the first blocking condition, checked in a fixed order: a pending next action, a
 * PaymentIntent status of Canceled, Succeeded or RequiresCapture, a missing client secret or
 * payment method, and then a SetupIntent status of Canceled or Succeeded. Any throwable leaves
 * through a helper that rethrows it unchanged without a throws clause.
 */
package app.effect.internal;

import com.stripe.android.model.StripeIntent;

import collections.ArrayUtils;
import collections.CollectionUtils;
import confirmation.ActionRequired;
import confirmation.ConfirmationFailure;
import confirmation.MissingSecret;
import confirmation.ProcessingFailure;
import confirmation.StatusFailure;
import kotlin.jvm.internal.Intrinsics;
import com.stripe.android.model.StripeIntent.NextActionType;
import payments.PaymentIntent;
import payments.PaymentResult;
import payments.SetupIntent;

public abstract class StripeIntentErrorThrower {
    /**
     * Throws a ConfirmationFailure if the intent is not in a state that can be confirmed.
     */
    public static void throwIfInvalid(PaymentResult stripeIntent) {
        try {
            ConfirmationFailure confirmationFailure;
            Intrinsics.checkNotNullParameter(stripeIntent, "stripeIntent");
            // Checked first, so a PaymentIntent whose nextActionType is anything but Automatic,
            // null included, reports ActionRequired even when its status is Succeeded.
            if ((stripeIntent instanceof PaymentIntent) && ((PaymentIntent) stripeIntent).nextActionType != NextActionType.Automatic) {
                confirmationFailure = new ActionRequired(((PaymentIntent) stripeIntent).nextActionType);
            } else if (!(stripeIntent instanceof PaymentIntent) || !CollectionUtils.contains((Iterable) ArrayUtils.asList(new StripeIntent.Status[]{StripeIntent.Status.Canceled, StripeIntent.Status.Succeeded, StripeIntent.Status.RequiresCapture}), ((PaymentIntent) stripeIntent).status)) {
                if (stripeIntent instanceof PaymentIntent) {
                    PaymentIntent paymentIntent = (PaymentIntent) stripeIntent;
                    // Only PaymentIntent is checked for a secret. Either field being null is
                    // enough for MissingSecret.
                    if ((paymentIntent.clientSecret == null) || (paymentIntent.paymentMethodId == null)) {
                        confirmationFailure = MissingSecret.INSTANCE;
                    } else {
                        confirmationFailure = null;
                    }
                } else {
                    confirmationFailure = null;
                }
                // RequiresCapture is not in the SetupIntent list, and any PaymentResult that is
                // neither subtype passes with no failure.
                if (confirmationFailure == null && (stripeIntent instanceof SetupIntent) && CollectionUtils.contains((Iterable) ArrayUtils.asList(new StripeIntent.Status[]{StripeIntent.Status.Canceled, StripeIntent.Status.Succeeded}), ((SetupIntent) stripeIntent).status)) {
                    confirmationFailure = new ProcessingFailure(((SetupIntent) stripeIntent).status);
                }
            } else {
                confirmationFailure = new StatusFailure(((PaymentIntent) stripeIntent).status);
            }
            if (confirmationFailure != null) {
                throw confirmationFailure;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
