// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package pg;

/** The content of the returning customer's verification screen. */
public final class e_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public e_2(Object email, Object redactedPhone, Object otpElement, Object clientSecret, Object initialPane) {
        this.a = email;
        this.b = redactedPhone;
        this.c = otpElement;
        this.d = clientSecret;
        this.e = initialPane;
    }
}
