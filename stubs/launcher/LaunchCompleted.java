// Stand-in for the Stripe Android SDK (not part of this build): a completed bank-account collection, with its payload (the intent).
package launcher;

import model.PaymentResult;

public final class LaunchCompleted implements LaunchResult {
    public final Payload payload;

    public LaunchCompleted(Payload payload) {
        this.payload = payload;
    }

    /** What a completed collection returns: the intent. */
    public static final class Payload {
        public final PaymentResult paymentResult;

        public Payload(PaymentResult paymentResult) {
            this.paymentResult = paymentResult;
        }
    }
}
