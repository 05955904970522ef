// Stand-in for the Stripe Android SDK (not served): a payment-form class under its short name,
// with only what the app's calls use.
package Oi;

/** A form field's source: the field's identifier (a). */
public final class G_2 {
    public final Xi.X_2 a;

    public G_2(Xi.X_2 a) {
        this.a = a;
    }
}
