// Stand-in for the Stripe React Native bridge (not part of this build): the holder of a financial-connections fragment.
package cf;

public final class t_2 {
    public final u_2 a;

    public t_2(u_2 fragment) {
        this.a = fragment;
    }
}
