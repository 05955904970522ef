// Stand-in for the Stripe Flutter plug-in's React-Native-style bridge maps under their short names (Stripe SDK, not served): only what the app's calls use.
package ba;

/** A writable map sent over the bridge. */
public class k_2 extends java.util.HashMap<String, Object> {
}
