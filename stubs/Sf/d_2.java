// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Sf;

/** Details the app gives up front for a connections session: e-mail (a), phone (b), its country (c). */
public final class d_2 {
    public final String a;
    public final String b;
    public final String c;

    public d_2(String email, String phone, String phoneCountryCode) {
        this.a = email;
        this.b = phone;
        this.c = phoneCountryCode;
    }
}
