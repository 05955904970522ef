// Stand-in for the Stripe Android SDK's payment-sheet code under its short name (Stripe SDK, not
// served): only what the app's calls use, not the real SDK.
package sh;

import java.util.List;

/** A payment intent parsed for a deferred payment. */
public final class PaymentIntent implements Df.i_2 {
    public final String id;
    public final List paymentMethodTypes;
    public final Long amount;
    public final PaymentCaptureMethod captureMethod;
    public final String countryCode;
    public final long created;
    public final String currency;
    public final boolean liveMode;
    public final Object setupFutureUsage;
    public final List unactivatedPaymentMethods;
    public final List linkFundingSources;
    public final Object paymentMethodOptions;

    /** mask says which further fields take their defaults; the stand-in keeps none. */
    public PaymentIntent(String id, List paymentMethodTypes, Long amount, PaymentCaptureMethod captureMethod, String countryCode, long created,
            String currency, boolean liveMode, Object setupFutureUsage, List unactivatedPaymentMethods,
            List linkFundingSources, Object paymentMethodOptions, int mask) {
        this.id = id;
        this.paymentMethodTypes = paymentMethodTypes;
        this.amount = amount;
        this.captureMethod = captureMethod;
        this.countryCode = countryCode;
        this.created = created;
        this.currency = currency;
        this.liveMode = liveMode;
        this.setupFutureUsage = setupFutureUsage;
        this.unactivatedPaymentMethods = unactivatedPaymentMethods;
        this.linkFundingSources = linkFundingSources;
        this.paymentMethodOptions = paymentMethodOptions;
    }
}
