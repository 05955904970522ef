// Stand-in for the Stripe Android SDK (not part of this build): instant debits data: the payment method (a), two of its
// display strings (b, c) and a flag (d), as read from the stored state.
package Ph;

import sh.g2_2;

public final class l {
    public final g2_2 a;
    public final String b;
    public final String c;
    public final boolean d;

    public l(g2_2 paymentMethod, String first, String second, boolean flag) {
        this.a = paymentMethod;
        this.b = first;
        this.c = second;
        this.d = flag;
    }
}
