// Stand-in for the Stripe Android SDK's Google Pay launcher result "completed" (the Stripe SDK is
// not part of this build).
package Qg;

public final class n_2 extends p_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
