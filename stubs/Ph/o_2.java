// Stand-in for the Stripe Android SDK (not part of this build): the response of a bank-account collection: the intent (a),
// the US bank account data (b) and the instant debits data (c), each possibly null.
package Ph;

import sh.StripeIntent;

public final class o_2 {
    public final StripeIntent a;
    public final n_2 b;
    public final l c;

    public o_2(StripeIntent intent, n_2 usBankAccountData, l instantDebitsData) {
        this.a = intent;
        this.b = usBankAccountData;
        this.c = instantDebitsData;
    }
}
