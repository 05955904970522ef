// Stand-in for the Stripe Android SDK (not part of this build): a completed US bank-account collection.
package Ph;

public final class q_2 extends s_2 {
    public final k_2 a;

    public q_2(k_2 response) {
        this.a = response;
    }
}
