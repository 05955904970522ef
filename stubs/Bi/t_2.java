// Stand-in for the Stripe Android SDK under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
// The kind of a Bi.u_2 record, parcelled by its name; the app names none of its values.
package Bi;

public enum t_2 {
}
