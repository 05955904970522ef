// Stand-in for the Stripe Android SDK (not served): a Link class under its short name, with only what the app's calls use.
package uh;

/** A saved card's networks, given by the one it names (a). */
public final class e_2 {
    public final String a;

    public e_2(String network) {
        this.a = network;
    }
}
