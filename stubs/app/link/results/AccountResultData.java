// Stand-in for a payment SDK type (Stripe), not the real SDK.
package app.link.results;

import app.payments.model.PaymentResult;

/** What a completed bank-account linking gives: the account linked to Link (if any) and the intent. */
public final class AccountResultData {
    public final LinkedDetails linked;
    public final PaymentResult intent;

    public AccountResultData(LinkedDetails linked, PaymentResult intent) {
        this.linked = linked;
        this.intent = intent;
    }
}
