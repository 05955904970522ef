// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Sf;

/** A screen's details: the first part (a), the payment selection (b) and the third part (c). */
public final class y_2 {
    public final Object a;
    public final Cg.P2_2 b;
    public final Object c;

    public y_2(Object first, Cg.P2_2 paymentSelection, Object third) {
        this.a = first;
        this.b = paymentSelection;
        this.c = third;
    }
}
