// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Zf;

/** How many accounts the account picker lets the user pick. */
public enum i_2 {
    Single,
    Multiple
}
