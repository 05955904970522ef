// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xi;

/** The one-time-code field of the Link verification screens: its key (a) and its settings (b). */
public final class OTPElement {
    public final W_2 a;
    public final a0_2 b;

    public OTPElement(W_2 key, a0_2 config) {
        this.a = key;
        this.b = config;
    }
}
