// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package kg;

/** What the Link verification screen shows: the e-mail (a), the redacted phone (b), the code field (c) and the session's client secret (d). */
public final class b_2 {
    public final String a;
    public final String b;
    public final Object c;
    public final String d;

    public b_2(String emailAddress, String redactedPhoneNumber, Object otpElement, String consumerSessionClientSecret) {
        this.a = emailAddress;
        this.b = redactedPhoneNumber;
        this.c = otpElement;
        this.d = consumerSessionClientSecret;
    }
}
