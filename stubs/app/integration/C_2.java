// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package app.integration;

/** A screen that hosts a Google Pay launcher (the launcher takes its activity's application). */
public abstract class C_2 extends androidx.fragment.app.z_2 {
}
