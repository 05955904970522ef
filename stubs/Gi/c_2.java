// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the challenge action "cancel",
// which the challenge screen's back press and cancel button hand to its view model.
package Gi;

/** The cancel action of a challenge; a is its only instance. */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
