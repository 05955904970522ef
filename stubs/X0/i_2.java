// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package X0;

/** The kind of a text field's current entry; only its name is read. */
public enum i_2 {
    TEXT
}
