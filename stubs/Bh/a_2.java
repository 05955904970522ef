// Stand-in for the Stripe Android SDK's payment code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package Bh;

/** A state action handing a task's callback its argument or result (kind picks which). */
public final class a_2 {
    public final Object a;
    public final Object b;
    public final int c;

    public a_2(Object callback, Object value, int kind) {
        this.a = callback;
        this.b = value;
        this.c = kind;
    }
}
