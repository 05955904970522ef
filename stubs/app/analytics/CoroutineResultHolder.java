// Stand-in for an analytics event of the Stripe SDK's address screens (Stripe SDK, not served): only what the app's calls use.
package app.analytics;

/** The event that the address autocomplete screen was shown, for the address of the given id. */
public final class CoroutineResultHolder {
    public final String id;

    public CoroutineResultHolder(String id) {
        this.id = id;
    }
}
