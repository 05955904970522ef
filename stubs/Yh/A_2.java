// Stand-in for the Stripe Android SDK (not part of this build): the listener of a clickable link in
// its texts; action runs on a click.
package Yh;

public final class A_2 {
    public final Tl.a_2 action;

    public A_2(Tl.a_2 action) {
        this.action = action;
    }
}
