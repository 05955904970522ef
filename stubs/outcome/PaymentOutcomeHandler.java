// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// Keeps the last payment outcome with its intent and extra value; update replaces them, a set
// mask bit keeping the old value (2 the intent, 4 the extra).
package outcome;

import java.util.Arrays;
import java.util.List;

import paymentmodel.PaymentResult;

public class PaymentOutcomeHandler {
    /** The outcome kinds a handler reports. */
    public static final List<Class<? extends PaymentOutcome>> types = Arrays.asList(PaymentSuccess.class, PaymentFailed.class, PaymentCancelled.class);

    public PaymentOutcome outcome;
    public PaymentResult intent;
    public Object extra;

    public static void update(PaymentOutcomeHandler handler, PaymentOutcome outcome, PaymentResult intent, Object extra, int mask) {
        synchronized (handler) {
            handler.outcome = outcome;
            if ((mask & 2) == 0) {
                handler.intent = intent;
            }
            if ((mask & 4) == 0) {
                handler.extra = extra;
            }
        }
    }
}
