// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Cg;

/** A connections sign-in session: a is its id. */
public final class G0_2 {
    public final String a;

    public G0_2(String id) {
        this.a = id;
    }
}
