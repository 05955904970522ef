// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Qg;

/**
 * A Google Pay launcher's configuration: environment (a), billing address settings (e), whether
 * an existing payment method is required (f) and whether the e-mail is required (g).
 */
public final class E_2 {
    public final h_2 a;
    public final Object e;
    public final boolean f;
    public final boolean g;

    public E_2(h_2 environment, Object billingAddressConfig, boolean existingPaymentMethodRequired, boolean isEmailRequired) {
        this.a = environment;
        this.e = billingAddressConfig;
        this.f = existingPaymentMethodRequired;
        this.g = isEmailRequired;
    }
}
