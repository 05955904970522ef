// Stand-in for the Stripe Android SDK (not part of this build): the Link view model; l receives the
// Link screen's result, which this build has none to act on.
package Sg;

public class x_2 {
    public void l(Object result) {
    }
}
