// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Tf;

/** The connections analytics tracker: b records an event. */
public interface l {
    void b(Object event);
}
