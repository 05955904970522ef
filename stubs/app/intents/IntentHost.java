// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.intents;

import app.multi.PaymentIntentParams;

/** A bank-account linking view model that posts its reducers to its state. */
public abstract class IntentHost extends PaymentIntentParams {
}
