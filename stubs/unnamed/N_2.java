// Stand-in for the Stripe Android SDK (not served): a size option that its serialized forms name "x-small", "small"
// and "medium"; only what the app's calls use.
package unnamed;

public enum N_2 {
    XSmall,
    Small,
    Medium
}
