// Stand-in for the Stripe SDK's address-autocomplete dependency module (Stripe SDK, not served): only what the app's calls use.
package app.form;

/** The dependency module of the address autocomplete screen; the callers only hold and pass it. */
public final class AutocompleteModule {
}
