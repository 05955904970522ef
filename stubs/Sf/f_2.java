// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Sf;

/** The listener the app may set for connections events (a), with a hearing each event. */
public abstract class f_2 {
    public static volatile f_2 a;

    public abstract void a(Tf.z_2 event);
}
