// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package yh;

/** Arguments of a confirmation: the intent (a), the option (b), appearance (c), initialization mode (d), shipping (e). */
public final class l {
    public final Object a;
    public final m b;
    public final Object c;
    public final Object d;
    public final Object e;

    public l(Object intent, m option, Object appearance, Object initializationMode, Object shipping) {
        this.a = intent;
        this.b = option;
        this.c = appearance;
        this.d = initializationMode;
        this.e = shipping;
    }
}
