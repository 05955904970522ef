// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package sh;

/** A customer's Link session as a lookup gives it: its client secret (a) and e-mail (b). */
public final class V_2 {
    public final String a;
    public final String b;

    public V_2(String clientSecret, String emailAddress) {
        this.a = clientSecret;
        this.b = emailAddress;
    }
}
