// Stand-in for the Stripe Android SDK's payment-method interactor under its short name (Stripe SDK,
// not served): only what the app's calls use; the calls change nothing and finish at once.
package Xh;

/** Takes view actions (f) and saved-method requests (b, d); the stand-in has nothing to do. */
public class T1_2 {

    public void f(Object action) {
    }

    public Object b(sh.g2_2 paymentMethod, Jl.d_2 completion) {
        return El.C_2.a;
    }

    public Object d(sh.g2_2 paymentMethod, Jl.d_2 completion) {
        return El.C_2.a;
    }
}
