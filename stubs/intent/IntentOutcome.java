// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The outcome of confirming an intent: the intent, an outcome code (0 = read it from the
// intent's status) and the failure message.
package intent;

import paymentmodel.PaymentResult;

public final class IntentOutcome {
    public final PaymentResult intent;
    public final int code;
    public final String failureMessage;

    public IntentOutcome(PaymentResult intent, int code, String failureMessage) {
        this.intent = intent;
        this.code = code;
        this.failureMessage = failureMessage;
    }

    public PaymentResult getIntent() {
        return intent;
    }

    public String getFailureMessage() {
        return failureMessage;
    }
}
