// Stand-in for the Stripe Android SDK (not served): a card-form class under its short name, with
// only what the app's calls use.
package app.session3;

import sh.PaymentMethodBillingDetails;

/** The card being edited as it was saved: its expiry month (b) and year (c), and billing details (g). */
public final class S {
    public final Integer b;
    public final Integer c;
    public final PaymentMethodBillingDetails g;

    public S(Integer expiryMonth, Integer expiryYear, PaymentMethodBillingDetails billingDetails) {
        this.b = expiryMonth;
        this.c = expiryYear;
        this.g = billingDetails;
    }
}
