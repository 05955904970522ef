// Stand-in for the Stripe Android SDK (not served): a class under its short name, with only what the
// app's calls use (first-commit actions/ActionHandler), not the real SDK.
package Yj;

/** A provider: get gives the value it holds. */
public class a_2 {
    private final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
