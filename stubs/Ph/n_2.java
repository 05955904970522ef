// Stand-in for the Stripe Android SDK (not part of this build): US bank account data: the financial connections session (a).
package Ph;

import Cg.Z0_2;

public final class n_2 {
    public final Z0_2 a;

    public n_2(Z0_2 session) {
        this.a = session;
    }
}
