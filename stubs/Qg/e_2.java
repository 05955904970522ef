// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Qg;

/**
 * A Google Pay repository: the context, environment, billing address settings, the two request
 * flags and the error reporter it was made with. Nothing here talks to Google Pay.
 */
public final class e_2 {
    public final android.content.Context a;
    public final h_2 b;
    public final lf.g_2 c;
    public final boolean d;
    public final boolean e;
    public final Rh.f_2 f;

    public e_2(android.content.Context context, h_2 environment, lf.g_2 billingAddressParameters, boolean existingPaymentMethodRequired,
               boolean allowCreditCards, Rh.f_2 errorReporter, Object logger, int defaults) {
        this.a = context;
        this.b = environment;
        this.c = billingAddressParameters;
        this.d = existingPaymentMethodRequired;
        this.e = allowCreditCards;
        this.f = errorReporter;
    }
}
