// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package Xh;

/** Card details entered in a form: expiry month (a), expiry year (b), brand (c) and billing details (d). */
public final class a_2 {
    public final Integer a;
    public final Integer b;
    public final sh.o_2 c;
    public final sh.PaymentMethodBillingDetails d;

    public a_2(Integer a, Integer b, sh.o_2 c, sh.PaymentMethodBillingDetails d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
