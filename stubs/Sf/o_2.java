// Stand-in for the Stripe Android SDK (not part of this build): the financial-connections sheet failed; a is the error.
package Sf;

public final class o_2 extends p_2 {
    public final Throwable a;

    public o_2(Throwable error) {
        this.a = error;
    }
}
