// Stand-in for the Stripe Android SDK's payment-sheet configuration defaults under their short name (Stripe SDK, not served): only what the app's calls use.
package rf;

import Xh.h0_2;
import Xh.i0_2;
import Xh.m0_2;

/**
 * The defaults of a payment-sheet configuration: the default appearance (a), empty billing
 * details (b), the default billing-collection settings (c) and empty lists of preferred networks
 * (f), payment method order (g) and custom payment methods (j).
 */
public final class a_2 {
    public static final h0_2 a = new h0_2();
    public static final i0_2 b = new i0_2();
    public static final m0_2 c = new m0_2();
    public static final Fl.w_2 f = Fl.w_2.a;
    public static final Fl.w_2 g = Fl.w_2.a;
    public static final Fl.w_2 j = Fl.w_2.a;

    private a_2() {
    }
}
