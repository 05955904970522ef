// Stand-in for the Stripe SDK's address-autocomplete arguments (Stripe SDK, not served): only what the app's calls use.
package app.form;

/** The arguments of the address autocomplete screen: the id of the address it is opened for (null for none). */
public final class ClippingTrackEvent {
    public final String id;

    public ClippingTrackEvent(String id) {
        this.id = id;
    }
}
