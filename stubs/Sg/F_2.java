// Stand-in for the Stripe Android SDK (not served): a Link class under its short name, with only what the app's calls use.
package Sg;

/** New Link payment details (a). */
public final class F_2 implements H_2 {
    public final sh.E_2 a;

    public F_2(sh.E_2 details) {
        this.a = details;
    }
}
