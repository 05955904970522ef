// Stand-in for the Stripe Android SDK (not served): a Link class under its short name, with only what the app's calls use.
package Zg;

/** A Link account, handed to a confirmation. */
public final class d_2 {
}
