// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package og;

/** The content of the "save to Link" screen. */
public final class k_2 {
    public final Object a;
    public final Xi.e1_2 b;
    public final boolean c;
    public final String d;
    public final Xi.C_2 e;
    public final boolean f;
    public final j_2 g;
    public final String h;

    public k_2(Object title, Xi.e1_2 emailField, boolean showLegalText, String prefilledEmail, Xi.C_2 phoneField,
               boolean isInstantDebits, j_2 account, String merchantName) {
        this.a = title;
        this.b = emailField;
        this.c = showLegalText;
        this.d = prefilledEmail;
        this.e = phoneField;
        this.f = isInstantDebits;
        this.g = account;
        this.h = merchantName;
    }
}
