// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.intents;

import app.multi.PaymentIntentParams;

/** A bank-account linking view model that posts its reducers to its state. */
public abstract class IntentHost extends PaymentIntentParams {
    /** Its logger (b: error). */
    public final qf.c_2.Logger logger = new qf.c_2.Logger();
}
