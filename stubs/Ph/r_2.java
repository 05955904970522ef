// Stand-in for the Stripe Android SDK (not part of this build): a failed US bank-account collection.
package Ph;

public final class r_2 extends s_2 {
    public final Throwable a;

    public r_2(Throwable error) {
        this.a = error;
    }
}
