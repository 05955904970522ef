// Stand-in for the Stripe Android SDK's bank-connection (Financial Connections) UI (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Gg;

/** The bank-connection screens' top app bar state: whether it is drawn elevated (the content below it is scrolled). */
public final class a_2 {
    public boolean elevated;
}
