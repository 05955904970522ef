// Stand-in for the Stripe React Native bridge (not part of this build): a financial-connections fragment: M0 the call's promise, N0 the bridge context.
package cf;

public class u_2 extends androidx.fragment.app.Fragment {
    public h5.u_2 M0;
    public ba.e_2 N0;
}
