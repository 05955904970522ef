// Stand-in for the Stripe Android SDK (not part of this build): US bank account data: the financial connections session (a).
package Ph;

import Cg.FinancialConnectionsSession;

public final class n_2 {
    public final FinancialConnectionsSession a;

    public n_2(FinancialConnectionsSession session) {
        this.a = session;
    }
}
