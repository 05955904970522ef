// Stand-in for the Stripe Android SDK (not part of this build): a completed bank-account collection and its response.
package Ph;

public final class u_2 extends w_2 {
    public final o_2 a;

    public u_2(o_2 response) {
        this.a = response;
    }
}
