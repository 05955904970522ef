// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Sf;

/** A screen's details: the first part (a), the payment selection (b) and the third part (c). */
public final class y_2 {
    public final Object a;
    public final Cg.SynchronizedSession b;
    public final Object c;

    public y_2(Object first, Cg.SynchronizedSession paymentSelection, Object third) {
        this.a = first;
        this.b = paymentSelection;
        this.c = third;
    }
}
