// Stand-in for the Stripe Flutter plug-in's React-Native-style bridge under its short names (Stripe SDK, not served): only what the app's calls use.
package df;

/** The address sheet's event types: a submitted address or an error. */
public enum c_2 {
    OnSubmit,
    OnError
}
