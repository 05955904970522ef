// Stand-in for the Stripe Android SDK's Google Pay launcher result "canceled" (the Stripe SDK is
// not part of this build).
package Qg;

public final class m extends p_2 {
    public static final m a = new m();

    private m() {
    }
}
