// Stand-in for the Stripe Android SDK (not served): a card-form class under its short name, with
// only what the app's calls use.
package app.session3;

import sh.M1_2;

/** The card being edited as it was saved: its expiry month (b) and year (c), and billing details (g). */
public final class S {
    public final Integer b;
    public final Integer c;
    public final M1_2 g;

    public S(Integer expiryMonth, Integer expiryYear, M1_2 billingDetails) {
        this.b = expiryMonth;
        this.c = expiryYear;
        this.g = billingDetails;
    }
}
