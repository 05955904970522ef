// Stand-in for the Stripe Android SDK (not part of this build): a completed instant-debits collection: the intent (a), the
// payment method (b), its two display strings (c, d) and the flag (e).
package Ph;

import sh.g2_2;
import sh.StripeIntent;

public final class h_2 {
    public final StripeIntent a;
    public final g2_2 b;
    public final String c;
    public final String d;
    public final boolean e;

    public h_2(StripeIntent intent, g2_2 paymentMethod, String first, String second, boolean flag) {
        this.a = intent;
        this.b = paymentMethod;
        this.c = first;
        this.d = second;
        this.e = flag;
    }
}
