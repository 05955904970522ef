// Stand-in for the Stripe React Native bridge (not part of this build): a financial-connections sheet fragment; N0 is the pending call to answer.
package df;

public class b_2 extends androidx.fragment.app.Fragment {
    public C8.l N0;
}
