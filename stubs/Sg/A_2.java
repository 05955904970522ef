// Stand-in for the Stripe Android SDK (not served): a Link class under its short name, with only what the app's calls use.
package Sg;

/**
 * A Link configuration: the intent it pays (a), the shipping details (e), whether the extra value
 * a confirmation carries is kept back (f) and the initialization mode (m).
 */
public final class A_2 {
    public final sh.StripeIntent a;
    public final Object e;
    public final boolean f;
    public final Object m;

    public A_2(sh.StripeIntent intent, Object shipping, boolean keepExtraBack, Object initializationMode) {
        this.a = intent;
        this.e = shipping;
        this.f = keepExtraBack;
        this.m = initializationMode;
    }
}
