// Stand-in for the Stripe Flutter plug-in's React-Native-style bridge under its short names (Stripe SDK, not served): only what the app's calls use.
package ba;

/** A map handed over the bridge (the parameters or error of a call). */
public class j_2 extends java.util.HashMap<String, Object> {
}
