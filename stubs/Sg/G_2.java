// Stand-in for the Stripe Android SDK (not served): a Link class under its short name, with only what the app's calls use.
package Sg;

/** A saved Link payment method: its details (a) and the parameters it was created with (b; b.a its type code). */
public final class G_2 implements H_2 {
    public final sh.E_2 a;
    public final sh.PaymentMethodCreateParams b;

    public G_2(sh.E_2 details, sh.PaymentMethodCreateParams createParams) {
        this.a = details;
        this.b = createParams;
    }
}
