// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Sf;

/** A screen's status. */
public enum u_2 {
    NONE
}
