// Stand-in for the Stripe Android SDK's Google Pay launcher result "failed" (the Stripe SDK is not
// part of this build): a is the error.
package Qg;

public final class o_2 extends p_2 {
    public final Throwable a;

    public o_2(Throwable error) {
        this.a = error;
    }
}
