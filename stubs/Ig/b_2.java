// Stand-in for the Stripe Android SDK (not served): payment-sheet classes under their short names,
// with only what the app's calls use.
package Ig;

/** A finished asynchronous request and its value. */
public final class b_2 extends e_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }
}
