// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Tf;

/** An event for the app's connections event listener: its name and details. */
public final class z_2 {
    public final y_2 a;
    public final x_2 b;

    public z_2(y_2 name, x_2 metadata) {
        this.a = name;
        this.b = metadata;
    }
}
