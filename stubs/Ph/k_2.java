// Stand-in for the Stripe Android SDK (not part of this build): the response of a completed US bank-account collection: the
// intent (a) and the financial connections session (b).
package Ph;

import Cg.FinancialConnectionsSession;
import sh.StripeIntent;

public final class k_2 {
    public final StripeIntent a;
    public final FinancialConnectionsSession b;

    public k_2(StripeIntent intent, FinancialConnectionsSession session) {
        this.a = intent;
        this.b = session;
    }
}
