// Stand-in for the Stripe React Native bridge (not part of this build): the holder of a financial-connections sheet fragment.
package df;

public final class a_2 {
    public final b_2 a;

    public a_2(b_2 fragment) {
        this.a = fragment;
    }
}
