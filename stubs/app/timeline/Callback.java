// Stand-in for the Stripe SDK's address-screen result callback (Stripe SDK, not served): only what the app's calls use.
package app.timeline;

/** Receives the address screen's result when the screen is left. */
public interface Callback {
    void call(Object result);
}
