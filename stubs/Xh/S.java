// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Xh;

/** A saved payment method entry: a is its method type, which tells whether it can be used (d). */
public class S {
    /** A method type: d(flag) tells whether it is usable with the given flag. */
    public interface Type {
        boolean d(boolean flag);
    }

    public final Type a;

    public S(Type a) {
        this.a = a;
    }
}
