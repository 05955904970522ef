// Stand-in for the Stripe Android SDK (not part of this build): a failed bank-account collection.
package Ph;

public final class v_2 extends w_2 {
    public final Throwable a;

    public v_2(Throwable error) {
        this.a = error;
    }
}
