// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Qg;

/** The Google Pay environment. */
public enum h_2 {
    Production,
    Test
}
