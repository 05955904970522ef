// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) code under its short
// name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xf;

/** How the session manifest is fetched (from the cache or again). */
public abstract class y_2 {
}
